/*
 * Declares the feed API's GET requests, each returning an Observable of the parsed response and
 * each taking the session's lsn, uid, deviceId, token and channel as query parameters.
 */
package app.feed.data;

import io.reactivex.Observable;
import java.util.List;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit interface of the feed API.
 */
public interface FeedService {
    /**
     * Categories arrive in the envelope that holds the list directly, with no payload object.
     */
    @GET("news/catas")
    Observable<ApiListResponse<List<NewsCategory>>> getNewsCatas(@Query("lsn") String lsn, @Query("uid") String uid,
            @Query("deviceId") String deviceId, @Query("token") String token, @Query("channel") String channel);

    /**
     * Same endpoint as getFeeds, narrowed to one category by the cate parameter.
     */
    @GET("news/feeds")
    Observable<ApiResponse<List<Feed>>> getFeedsWithCate(@Query("lsn") String lsn, @Query("uid") String uid,
            @Query("cate") String tabCate, @Query("deviceId") String deviceId, @Query("token") String token,
            @Query("channel") String channel);

    @GET("news/feeds")
    Observable<ApiResponse<List<Feed>>> getFeeds(@Query("lsn") String lsn, @Query("uid") String uid,
            @Query("deviceId") String deviceId, @Query("token") String token, @Query("channel") String channel);
}
