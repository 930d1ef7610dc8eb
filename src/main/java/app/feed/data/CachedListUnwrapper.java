package app.feed.data;

import io.reactivex.functions.Function;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Unwraps a category list response, and a null list becomes an empty list. Nothing is cached here
 * despite the name.
 */
public final class CachedListUnwrapper<T, R> implements Function {
    public static final CachedListUnwrapper instance = new CachedListUnwrapper();

    public CachedListUnwrapper() {
    }

    @Override
    public Object apply(Object obj) {
        return apply((ApiListResponse<List<NewsCategory>>) ((ApiListResponse) obj));
    }

    public final List<NewsCategory> apply(ApiListResponse<List<NewsCategory>> apiListResponse) {
        List<NewsCategory> list = apiListResponse.getList();
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        return list;
    }
}
