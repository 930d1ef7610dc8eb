package app.feed.data;

/**
 * A news category (tab) of the feed API.
 */
public class NewsCategory {
    private String id;

    private String name;

    /**
     * May be null if the API sends no name, since nothing here supplies a default.
     */
    public String getName() {
        return name;
    }
}
