package app.feed.data;

/**
 * Payload of an ApiResponse. The list may be missing.
 */
public class ApiPayload<T> {
    private T list;

    /**
     * May return null when the list is absent, so check it before iterating.
     */
    public T getList() {
        return list;
    }
}
