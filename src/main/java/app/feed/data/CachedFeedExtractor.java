package app.feed.data;

import io.reactivex.functions.Function;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Same mapping as FeedResponseExtractor: it prepares each feed, and a missing payload or list
 * gives an empty list.
 */
public final class CachedFeedExtractor<T, R> implements Function {
    public static final CachedFeedExtractor instance = new CachedFeedExtractor();

    public CachedFeedExtractor() {
    }

    @Override
    public Object apply(Object obj) {
        return apply((ApiResponse<List<Feed>>) ((ApiResponse) obj));
    }

    public final List<Feed> apply(ApiResponse<List<Feed>> apiResponse) {
        ApiPayload<List<Feed>> payload = apiResponse.getPayload();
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
