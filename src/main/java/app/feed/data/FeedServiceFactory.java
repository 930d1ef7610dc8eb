/*
 * Builds the Retrofit FeedService that FeedRepository.serviceLazy creates on the first getService
 * call. It uses an OkHttp client with ten-second limits, Gson for JSON bodies and RxJava 2 call
 * adapters.
 */
package app.feed.data;

import app.main.core.config.AppEnv;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class FeedServiceFactory extends Lambda<FeedService> implements Function0<FeedService> {
    public static final FeedServiceFactory instance = new FeedServiceFactory();

    public FeedServiceFactory() {
        super(0);
    }

    @Override
    public final FeedService invoke() {
        // callTimeout bounds the whole call, including connecting, writing and reading, at ten
        // seconds, and writeTimeout caps each individual write operation at ten seconds.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder().callTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS);
        // Debug builds log the headers and bodies of full requests and responses through
        // HttpLogger.
        if (AppEnv.instance.isDebug()) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            clientBuilder.addInterceptor(httpLoggingInterceptor);
        }
        // The system property feed.base.url points the client at another server (tests and tries).
        // createWithScheduler makes every returned Observable subscribe on Schedulers.io, so
        // callers need no subscribeOn.
        return new Retrofit.Builder().baseUrl(System.getProperty("feed.base.url", "https://feeds.example/")).addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())).addConverterFactory(GsonConverterFactory.create()).client(clientBuilder.build()).build().create(FeedService.class);
    }
}
