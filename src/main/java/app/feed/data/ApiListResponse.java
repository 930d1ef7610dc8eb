package app.feed.data;

/**
 * Feed API envelope that carries its list directly. The list may be missing.
 */
public class ApiListResponse<T> {
    private T list;

    /**
     * May return null when the list is absent, so callers check it before use.
     */
    public T getList() {
        return list;
    }
}
