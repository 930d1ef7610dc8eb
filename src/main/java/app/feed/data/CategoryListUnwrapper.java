/*
 * Maps the category response from FeedService.getNewsCatas to its plain list, as the map step in
 * FeedRepository.fetchCategories.
 */
package app.feed.data;

import io.reactivex.functions.Function;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Unwraps a category list response, and a null list becomes an empty list.
 */
public final class CategoryListUnwrapper<T, R> implements Function {
    public static final CategoryListUnwrapper instance = new CategoryListUnwrapper();

    public CategoryListUnwrapper() {
    }

    /**
     * Bridge for the raw Function interface; the cast throws ClassCastException for any other
     * input type.
     */
    @Override
    public Object apply(Object obj) {
        return apply((ApiListResponse<List<NewsCategory>>) obj);
    }

    public final List<NewsCategory> apply(ApiListResponse<List<NewsCategory>> apiListResponse) {
        List<NewsCategory> list = apiListResponse.getList();
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        return list;
    }
}
