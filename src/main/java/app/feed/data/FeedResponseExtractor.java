/*
 * Turns a feed API response into its list of feeds for fetchFeeds and fetchFeedsByTab, calling
 * prepare on each feed just as CachedFeedReader does.
 */
package app.feed.data;

import io.reactivex.functions.Function;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FeedResponseExtractor<T, R> implements Function {
    public static final FeedResponseExtractor instance = new FeedResponseExtractor();

    public FeedResponseExtractor() {
    }

    @Override
    public Object apply(Object obj) {
        return apply((ApiResponse<List<Feed>>) obj);
    }

    public final List<Feed> apply(ApiResponse<List<Feed>> apiResponse) {
        ApiPayload<List<Feed>> payload = apiResponse.getPayload();
        // A missing payload or a payload with a null list both give an empty list, never null.
        if (payload != null) {
            List<Feed> list = payload.getList();
            if (list != null) {
                for (Feed feed : list) {
                    feed.prepare();
                }
                return list;
            }
        }

        return CollectionsKt.emptyList();
    }
}
