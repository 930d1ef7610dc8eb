package app.feed.data;

/**
 * Feed API envelope whose list sits inside a payload object. The payload may be missing.
 */
public class ApiResponse<T> {
    private ApiPayload<T> payload;

    /**
     * Null when the payload is missing, so check it before calling getList.
     */
    public ApiPayload<T> getPayload() {
        return payload;
    }
}
