package app.feed.data;

/**
 * One news item of a feed page, as the feed API sends it and the JSON cache stores it.
 */
public class Feed {
    private String id;

    private String title;

    private String url;

    /**
     * Fills the texts the API left out with empty strings, so a feed can be shown and cached
     * without null checks.
     */
    public void prepare() {
        // Only title and url get defaults, and id may stay null. A second call changes nothing.
        if (title == null) {
            title = "";
        }
        if (url == null) {
            url = "";
        }
    }

    public String getTitle() {
        return title;
    }
}
