/*
 * Keeps four weather feeds (minutely, realtime, hourly and daily, the last stored as
 * "fifteendays") in shared static LiveData holders and loads each one cache first, then from the
 * network. A getXxxWeather call reads the entry stored under "api:weather:<kind>:" plus the area
 * code. Its cache function parses that JSON when the entry is under two minutes old, or otherwise
 * falls back to the matching fetchXxx call. A fetch runs the api request on an io thread and
 * checks the "ok" statuses in a response mapper. On the main thread it then either posts Success
 * and writes the value back under the same key, or posts Error. Views read the same holders
 * through the getters, and resetData returns three of them to their initial Error state.
 */
package app.weather.cache;

import androidx.lifecycle.LiveData;

import app.common.lib.core.data.state.Resource;
import app.common.lib.core.storage.kv.KvLite;
import app.common.lib.core.storage.kv.KvRaw;
import app.common.lib.core.util.log.Logger;
import app.weather.main.feature.forecast.model.DailyWeather;
import app.weather.main.feature.forecast.model.HourlyWeather;
import app.weather.main.feature.forecast.model.MinutelyWeather;
import app.weather.main.feature.forecast.model.RealtimeWeather;
import app.weather.main.feature.forecast.remote.api.DailyResponse;
import app.weather.main.feature.forecast.remote.api.DailyResult;
import app.weather.main.feature.forecast.remote.api.HourlyResponse;
import app.weather.main.feature.forecast.remote.api.HourlyResult;
import app.weather.main.feature.forecast.remote.api.MinutelyResponse;
import app.weather.main.feature.forecast.remote.api.MinutelyResult;
import app.weather.main.feature.forecast.remote.api.RealtimeResponse;
import app.weather.main.feature.forecast.remote.api.RealtimeResult;
import app.weather.main.feature.forecast.remote.api.WeatherApi;
import app.weather.main.feature.forecast.remote.api.WeatherApiProvider;

import arch.livedata.StateLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import jsonkit.core.util.JsonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Every LiveData and handler is static. INSTANCE exists so the nested handlers and cache functions
 * can call back into the fetch and save methods.
 */
public final class WeatherRepository {
   public static final WeatherRepository INSTANCE = new WeatherRepository();
   /**
    * Each feed starts as Error("error"), so an observer that attaches before any load sees an
    * error state. Every error handler and resetData post this same value again.
    */
   public static final StateLiveData<Resource<MinutelyWeather>> minutelyLiveData = new StateLiveData<>(new Resource.Error<>("error",
         null, 2, null));
   public static final StateLiveData<Resource<RealtimeWeather>> realtimeLiveData = new StateLiveData<>(new Resource.Error<>("error",
         null, 2, null));
   public static final StateLiveData<Resource<HourlyWeather>> hourlyLiveData = new StateLiveData<>(new Resource.Error<>("error",
         null, 2, null));
   public static final StateLiveData<Resource<DailyWeather>> dailyLiveData = new StateLiveData<>(new Resource.Error<>("error",
         null, 2, null));

   /**
    * Reads the hourly entry for one area code. defaultIfEmpty makes a missing entry still yield
    * one KvRaw, so the flatMap in getHourlyWeather always runs, and HourlyCacheFunction decides
    * between cache and network.
    */
   public final Observable<KvRaw> getHourlyDataFromKV(String adCodeAmap) {
      return KvLite.INSTANCE.getAsync()
            .getKvRaw("api:weather:hourly:" + adCodeAmap)
            .defaultIfEmpty(new KvRaw("", null, 0, 0L, 0L, 0L, 62, null))
            .toObservable();
   }

   /**
    * This is the network path for hourly data. The request is subscribed on an io thread, and
    * HourlyResponseMapper turns a non-"ok" reply into an exception. After observeOn, the success
    * and error handlers run on the main thread. The error handler only posts Error, and the
    * throwable still reaches the subscriber, which must handle it.
    */
   public final Observable<HourlyWeather> fetchHourlyWeather(String longitude, String latitude, String adCodeAmap) {
      return getApi().getHourlyWeather(longitude, latitude)
            .map(HourlyResponseMapper.INSTANCE).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(new HourlyFetchSuccessHandler<>(adCodeAmap)).doOnError(HourlyFetchErrorHandler.INSTANCE);
   }

   /**
    * Posts the initial Error to realtime, hourly and daily; minutelyLiveData keeps what it last
    * held. Stored entries are left alone, so a later getXxxWeather can still serve a copy that is
    * under two minutes old.
    */
   public final void resetData() {
      realtimeLiveData.postState(new Resource.Error<>("error", null, 2, null));
      hourlyLiveData.postState(new Resource.Error<>("error", null, 2, null));
      dailyLiveData.postState(new Resource.Error<>("error", null, 2, null));
   }

   /**
    * Same lookup as getHourlyDataFromKV under the realtime prefix. saveRealTimeToKV writes that
    * prefix, so the two strings must stay equal or reads never find the saved entry.
    */
   public final Observable<KvRaw> getRealTimeDataFromKV(String adCodeAmap) {
      return KvLite.INSTANCE.getAsync()
            .getKvRaw("api:weather:realtime:" + adCodeAmap)
            .defaultIfEmpty(new KvRaw("", null, 0, 0L, 0L, 0L, 62, null))
            .toObservable();
   }

   /**
    * Hands out the shared holder as read-only LiveData. Both the cache branch and the fetch branch
    * update this same object.
    */
   public final LiveData<Resource<DailyWeather>> getDailyLiveData() {
      return dailyLiveData;
   }

   /**
    * Realtime load, cache first. The stored record goes to RealtimeCacheFunction, and the
    * Observable it returns becomes this call's output. The subscriber therefore gets either the
    * parsed cached value or the fetched one, never both.
    */
   public final Observable<RealtimeWeather> getRealTimeWeather(String longitude, String latitude, String adCodeAmap) {
      return getRealTimeDataFromKV(adCodeAmap)
            .flatMap(new RealtimeCacheFunction<>(longitude, latitude, adCodeAmap));
   }

   /**
    * Same cache-first flow for minutely data. Its cache branch sets no Loading state, unlike the
    * hourly, daily and realtime branches.
    */
   public final Observable<MinutelyWeather> getMinutelyWeather(String longitude, String latitude, String adCodeAmap) {
      return getMinutelyDataFromKV(adCodeAmap)
            .flatMap(new MinutelyCacheFunction<>(longitude, latitude, adCodeAmap));
   }

   /**
    * Mirrors fetchHourlyWeather. MinutelyResponseMapper returns the payload without copying the
    * envelope timestamp into it.
    */
   public final Observable<MinutelyWeather> fetchMinutelyWeather(String longitude, String latitude, String adCodeAmap) {
      return getApi().getMinutelyWeather(longitude, latitude)
            .map(MinutelyResponseMapper.INSTANCE).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(new MinutelyFetchSuccessHandler<>(adCodeAmap)).doOnError(MinutelyFetchErrorHandler.INSTANCE);
   }

   /**
    * Stores the value currently held in realtimeLiveData's state rather than a value passed in.
    * RealtimeFetchSuccessHandler calls it right after posting the fetched result. The write is
    * skipped for an empty area code, a null state or a state without data. A null code throws on
    * length().
    */
   public final void saveRealTimeToKV(String adCodeAmap) {
      if (adCodeAmap.length() > 0) {
         Resource<RealtimeWeather> resource = realtimeLiveData.getState();
         if (resource != null) {
            RealtimeWeather realtime = resource.getData();
            if (realtime != null) {
               // This is a fire-and-forget write. The success callback does nothing, and an error
               // takes the default path.
               SubscribersKt.subscribeBy(KvLite.INSTANCE.getAsync()
                     .putKv("api:weather:realtime:" + adCodeAmap, realtime), SaveErrorCallback.INSTANCE, RealtimeSaveCallback.INSTANCE);
            }
         }
      }
   }

   /**
    * Same guards as saveRealTimeToKV. The daily value is keyed under the fifteendays prefix, which
    * is the one getFifteenDaysDataFromKV reads.
    */
   public final void saveFifteenDaysToKV(String adCodeAmap) {
      if (adCodeAmap.length() > 0) {
         Resource<DailyWeather> resource = dailyLiveData.getState();
         if (resource != null) {
            DailyWeather daily = resource.getData();
            if (daily != null) {
               SubscribersKt.subscribeBy(KvLite.INSTANCE.getAsync()
                     .putKv("api:weather:fifteendays:" + adCodeAmap, daily), SaveErrorCallback.INSTANCE,
                     DailySaveCallback.INSTANCE);
            }
         }
      }
   }

   /**
    * Daily lookup under "api:weather:fifteendays:". A miss still yields one record through
    * defaultIfEmpty.
    */
   public final Observable<KvRaw> getFifteenDaysDataFromKV(String adCodeAmap) {
      return KvLite.INSTANCE.getAsync()
            .getKvRaw("api:weather:fifteendays:" + adCodeAmap)
            .defaultIfEmpty(new KvRaw("", null, 0, 0L, 0L, 0L, 62, null))
            .toObservable();
   }

   /**
    * Read-only view of realtimeLiveData, shared by the cache and fetch branches.
    */
   public final LiveData<Resource<RealtimeWeather>> getRealtimeLiveData() {
      return realtimeLiveData;
   }

   /**
    * Cache-first hourly load. HourlyCacheFunction picks the stored copy or fetchHourlyWeather.
    */
   public final Observable<HourlyWeather> getHourlyWeather(String longitude, String latitude, String adCodeAmap) {
      return getHourlyDataFromKV(adCodeAmap)
            .flatMap(new HourlyCacheFunction<>(longitude, latitude, adCodeAmap));
   }

   /**
    * Daily network path. It has the same thread switch as fetchHourlyWeather, and
    * DailyFetchSuccessHandler saves the result under the fifteendays key.
    */
   public final Observable<DailyWeather> fetchFifteenDaysWeather(String longitude, String latitude, String adCodeAmap) {
      return getApi().getFifteenDaysWeather(longitude, latitude)
            .map(DailyResponseMapper.INSTANCE).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(new DailyFetchSuccessHandler<>(adCodeAmap)).doOnError(DailyFetchErrorHandler.INSTANCE);
   }

   /**
    * Cache-first daily load. DailyCacheFunction serves the stored copy while it is fresh,
    * otherwise it calls fetchFifteenDaysWeather.
    */
   public final Observable<DailyWeather> getFifteenDaysWeather(String longitude, String latitude, String adCodeAmap) {
      return getFifteenDaysDataFromKV(adCodeAmap)
            .flatMap(new DailyCacheFunction<>(longitude, latitude, adCodeAmap));
   }

   /**
    * Writes hourlyLiveData's current data under the hourly key. HourlyFetchSuccessHandler calls it
    * after posting Success, and it uses the same empty-code and null-data guards as the other save
    * methods.
    */
   public final void saveHourlyToKV(String adCodeAmap) {
      if (adCodeAmap.length() > 0) {
         Resource<HourlyWeather> resource = hourlyLiveData.getState();
         if (resource != null) {
            HourlyWeather hourly = resource.getData();
            if (hourly != null) {
               SubscribersKt.subscribeBy(KvLite.INSTANCE.getAsync()
                     .putKv("api:weather:hourly:" + adCodeAmap, hourly), SaveErrorCallback.INSTANCE, HourlySaveCallback.INSTANCE);
            }
         }
      }
   }

   /**
    * Writes minutelyLiveData's current data under the minutely key. The guards are the same as in
    * the other save methods.
    */
   public final void saveMinutelyToKV(String adCodeAmap) {
      if (adCodeAmap.length() > 0) {
         Resource<MinutelyWeather> resource = minutelyLiveData.getState();
         if (resource != null) {
            MinutelyWeather minutely = resource.getData();
            if (minutely != null) {
               SubscribersKt.subscribeBy(KvLite.INSTANCE.getAsync()
                     .putKv("api:weather:minutely:" + adCodeAmap, minutely), SaveErrorCallback.INSTANCE, MinutelySaveCallback.INSTANCE);
            }
         }
      }
   }

   /**
    * Read-only view of hourlyLiveData.
    */
   public final LiveData<Resource<HourlyWeather>> getHourlyLiveData() {
      return hourlyLiveData;
   }

   /**
    * Minutely lookup, read by getMinutelyWeather and written by saveMinutelyToKV.
    */
   public final Observable<KvRaw> getMinutelyDataFromKV(String adCodeAmap) {
      return KvLite.INSTANCE.getAsync()
            .getKvRaw("api:weather:minutely:" + adCodeAmap)
            .defaultIfEmpty(new KvRaw("", null, 0, 0L, 0L, 0L, 62, null))
            .toObservable();
   }

   /**
    * Asks the provider again on every call. All four fetch methods build their requests through
    * here.
    */
   public final WeatherApi getApi() {
      return WeatherApiProvider.Companion.getApi();
   }

   public final Observable<RealtimeWeather> fetchRealTimeWeather(String longitude, String latitude, String adCodeAmap) {
      // Logs both coordinates at debug level before the request is built. The other fetch methods
      // log nothing.
      Logger.debug(" \u83b7\u53d6\u5b9e\u65f6\u6570\u636e--->longitude"
            + longitude + "---latitude--" + latitude);
      // Same chain as the other fetches. RealtimeFetchSuccessHandler posts the result, then
      // saveRealTimeToKV stores it.
      return getApi().getRealTimeWeather(longitude, latitude)
            .map(RealtimeResponseMapper.INSTANCE).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(new RealtimeFetchSuccessHandler<>(adCodeAmap)).doOnError(RealtimeFetchErrorHandler.INSTANCE);
   }

   public final LiveData<Resource<MinutelyWeather>> getMinutelyLiveData() {
      return minutelyLiveData;
   }

   /**
    * Any throwable, from the network or from HourlyResponseMapper, becomes the same
    * Error("error"). The cause is not kept in the posted state.
    */
   public static final class HourlyFetchErrorHandler<T> implements Consumer<Throwable> {
      public static final HourlyFetchErrorHandler INSTANCE = new HourlyFetchErrorHandler<>();

      @Override
      public final void accept(Throwable e) {
         hourlyLiveData.postState(new Resource.Error<>("error", null, 2, null));
      }
   }

   /**
    * Minutely counterpart of HourlyFetchErrorHandler.
    */
   public static final class MinutelyFetchErrorHandler<T> implements Consumer<Throwable> {
      public static final MinutelyFetchErrorHandler INSTANCE = new MinutelyFetchErrorHandler<>();

      @Override
      public final void accept(Throwable e) {
         minutelyLiveData.postState(new Resource.Error<>("error", null, 2, null));
      }
   }

   /**
    * Daily counterpart of HourlyFetchErrorHandler.
    */
   public static final class DailyFetchErrorHandler<T> implements Consumer<Throwable> {
      public static final DailyFetchErrorHandler INSTANCE = new DailyFetchErrorHandler<>();

      @Override
      public final void accept(Throwable e) {
         dailyLiveData.postState(new Resource.Error<>("error", null, 2, null));
      }
   }

   /**
    * Realtime counterpart of HourlyFetchErrorHandler.
    */
   public static final class RealtimeFetchErrorHandler<T> implements Consumer<Throwable> {
      public static final RealtimeFetchErrorHandler INSTANCE = new RealtimeFetchErrorHandler<>();

      @Override
      public final void accept(Throwable e) {
         realtimeLiveData.postState(new Resource.Error<>("error", null, 2, null));
      }
   }

   /**
    * Accepts a reply only when the envelope status and the payload's own status are both "ok";
    * otherwise it throws, and the item becomes an onError. Example: an envelope status of "ok"
    * with a null result, or with payload status "failed", gives ok = false and a RuntimeException
    * with no message.
    */
   public static final class HourlyResponseMapper<T, R> implements Function<HourlyResponse<HourlyWeather>, HourlyWeather> {
      public static final HourlyResponseMapper INSTANCE = new HourlyResponseMapper<>();

      @Override
      public final HourlyWeather apply(HourlyResponse<HourlyWeather> response) {
         boolean ok;
         // equals is called on the literal, so a null envelope status counts as not ok instead of
         // throwing.
         if ("ok".equals(response.getStatus())) {
            HourlyResult<HourlyWeather> result = response.getResult();
            HourlyWeather data;
            String status;
            if (result != null && (data = result.getData()) != null) {
               status = data.getStatus();
            } else {
               status = null;
            }
            ok = "ok".equals(status);
         } else {
            ok = false;
         }
         // Both the response and its payload must report "ok"
         if (!ok) {
            throw new RuntimeException();
         }
         // Result and data are non-null here, because ok is true only after both were read as
         // non-null.
         HourlyWeather hourly = response.getResult().getData();
         if (hourly != null) {
            // Only the hourly mapper copies the envelope timestamp onto the payload.
            hourly.setTimestamp(response.getTimestamp());
         }
         return hourly;
      }
   }

   /**
    * Uses the same two-level "ok" rule as HourlyResponseMapper, without the timestamp copy.
    */
   public static final class MinutelyResponseMapper<T, R> implements Function<MinutelyResponse<MinutelyWeather>, MinutelyWeather> {
      public static final MinutelyResponseMapper INSTANCE = new MinutelyResponseMapper<>();

      @Override
      public final MinutelyWeather apply(MinutelyResponse<MinutelyWeather> response) {
         boolean ok;
         if ("ok".equals(response.getStatus())) {
            MinutelyResult<MinutelyWeather> result = response.getResult();
            MinutelyWeather data;
            String status;
            if (result != null && (data = result.getData()) != null) {
               status = data.getStatus();
            } else {
               status = null;
            }
            ok = "ok".equals(status);
         } else {
            ok = false;
         }
         if (!ok) {
            throw new RuntimeException();
         }
         return response.getResult().getData();
      }
   }

   /**
    * Uses the same two-level "ok" rule for the daily reply.
    */
   public static final class DailyResponseMapper<T, R> implements Function<DailyResponse<DailyWeather>, DailyWeather> {
      public static final DailyResponseMapper INSTANCE = new DailyResponseMapper<>();

      @Override
      public final DailyWeather apply(DailyResponse<DailyWeather> response) {
         boolean ok;
         if ("ok".equals(response.getStatus())) {
            DailyResult<DailyWeather> result = response.getResult();
            DailyWeather data;
            String status;
            if (result != null && (data = result.getData()) != null) {
               status = data.getStatus();
            } else {
               status = null;
            }
            ok = "ok".equals(status);
         } else {
            ok = false;
         }
         if (!ok) {
            throw new RuntimeException();
         }
         return response.getResult().getData();
      }
   }

   /**
    * Uses the same two-level "ok" rule for the realtime reply.
    */
   public static final class RealtimeResponseMapper<T, R> implements Function<RealtimeResponse<RealtimeWeather>, RealtimeWeather> {
      public static final RealtimeResponseMapper INSTANCE = new RealtimeResponseMapper<>();

      @Override
      public final RealtimeWeather apply(RealtimeResponse<RealtimeWeather> response) {
         boolean ok;
         if ("ok".equals(response.getStatus())) {
            RealtimeResult<RealtimeWeather> result = response.getResult();
            RealtimeWeather data;
            String status;
            if (result != null && (data = result.getData()) != null) {
               status = data.getStatus();
            } else {
               status = null;
            }
            ok = "ok".equals(status);
         } else {
            ok = false;
         }
         if (!ok) {
            throw new RuntimeException();
         }
         return response.getResult().getData();
      }
   }

   /**
    * A new handler is created for each fetch so it carries that call's area code. It posts Success
    * before saving, because saveHourlyToKV reads the value from hourlyLiveData's state instead of
    * taking it as an argument.
    */
   public static final class HourlyFetchSuccessHandler<T> implements Consumer<HourlyWeather> {
      public final String adCodeAmap;

      public HourlyFetchSuccessHandler(String adCodeAmap) {
         this.adCodeAmap = adCodeAmap;
      }

      /**
       * Runs on the main thread because of the observeOn before doOnNext in fetchHourlyWeather.
       */
      @Override
      public final void accept(HourlyWeather hourly) {
         hourlyLiveData.postState(new Resource.Success<>(hourly));
         WeatherRepository.INSTANCE.saveHourlyToKV(adCodeAmap);
      }
   }

   /**
    * Minutely counterpart of HourlyFetchSuccessHandler. It posts first, then calls
    * saveMinutelyToKV with the captured code.
    */
   public static final class MinutelyFetchSuccessHandler<T> implements Consumer<MinutelyWeather> {
      public final String adCodeAmap;

      public MinutelyFetchSuccessHandler(String adCodeAmap) {
         this.adCodeAmap = adCodeAmap;
      }

      @Override
      public final void accept(MinutelyWeather minutely) {
         minutelyLiveData.postState(new Resource.Success<>(minutely));
         WeatherRepository.INSTANCE.saveMinutelyToKV(adCodeAmap);
      }
   }

   /**
    * Daily counterpart. It posts first, then calls saveFifteenDaysToKV with the captured code.
    */
   public static final class DailyFetchSuccessHandler<T> implements Consumer<DailyWeather> {
      public final String adCodeAmap;

      public DailyFetchSuccessHandler(String adCodeAmap) {
         this.adCodeAmap = adCodeAmap;
      }

      @Override
      public final void accept(DailyWeather daily) {
         dailyLiveData.postState(new Resource.Success<>(daily));
         WeatherRepository.INSTANCE.saveFifteenDaysToKV(adCodeAmap);
      }
   }

   /**
    * Realtime counterpart. It posts first, then calls saveRealTimeToKV with the captured code.
    */
   public static final class RealtimeFetchSuccessHandler<T> implements Consumer<RealtimeWeather> {
      public final String adCodeAmap;

      public RealtimeFetchSuccessHandler(String adCodeAmap) {
         this.adCodeAmap = adCodeAmap;
      }

      @Override
      public final void accept(RealtimeWeather realtime) {
         realtimeLiveData.postState(new Resource.Success<>(realtime));
         WeatherRepository.INSTANCE.saveRealTimeToKV(adCodeAmap);
      }
   }

   // rxkotlin's default onError of subscribeBy, written out: a failed write goes to RxJavaPlugins.
   public static final class SaveErrorCallback extends Lambda implements Function1 {
      public static final SaveErrorCallback INSTANCE = new SaveErrorCallback();

      public SaveErrorCallback() {
         // The arity passed to Lambda is 1, which matches the single argument of Function1.
         super(1);
      }

      @Override
      public Object invoke(Object o) {
         RxJavaPlugins.onError(new OnErrorNotImplementedException((Throwable) o));
         return Unit.INSTANCE;
      }
   }

   // Nothing is left to do once a value has been stored.
   public static final class HourlySaveCallback extends Lambda implements Function1 {
      public static final HourlySaveCallback INSTANCE = new HourlySaveCallback();

      public HourlySaveCallback() {
         super(1);
      }

      @Override
      public Object invoke(Object o) {
         // Bridges the untyped Function1 call to the typed overload. The stored result must be a
         // KvRaw, or the cast throws.
         invoke((KvRaw) o);
         return Unit.INSTANCE;
      }

      public final void invoke(KvRaw it) {
      }
   }

   /**
    * Empty success callback for saveMinutelyToKV, shaped like HourlySaveCallback.
    */
   public static final class MinutelySaveCallback extends Lambda implements Function1 {
      public static final MinutelySaveCallback INSTANCE = new MinutelySaveCallback();

      public MinutelySaveCallback() {
         super(1);
      }

      @Override
      public Object invoke(Object o) {
         invoke((KvRaw) o);
         return Unit.INSTANCE;
      }

      public final void invoke(KvRaw it) {
      }
   }

   /**
    * Empty success callback for saveFifteenDaysToKV.
    */
   public static final class DailySaveCallback extends Lambda implements Function1 {
      public static final DailySaveCallback INSTANCE = new DailySaveCallback();

      public DailySaveCallback() {
         super(1);
      }

      @Override
      public Object invoke(Object o) {
         invoke((KvRaw) o);
         return Unit.INSTANCE;
      }

      public final void invoke(KvRaw it) {
      }
   }

   /**
    * Empty success callback for saveRealTimeToKV.
    */
   public static final class RealtimeSaveCallback extends Lambda implements Function1 {
      public static final RealtimeSaveCallback INSTANCE = new RealtimeSaveCallback();

      public RealtimeSaveCallback() {
         super(1);
      }

      @Override
      public Object invoke(Object o) {
         invoke((KvRaw) o);
         return Unit.INSTANCE;
      }

      public final void invoke(KvRaw it) {
      }
   }

   // Serves the stored copy while it is younger than two minutes, otherwise asks the api.
   public static final class DailyCacheFunction<T, R>
         implements Function<KvRaw, ObservableSource<? extends DailyWeather>> {
      public final String longitude;
      public final String latitude;
      public final String adCodeAmap;

      public DailyCacheFunction(String longitude, String latitude, String adCodeAmap) {
         this.longitude = longitude;
         this.latitude = latitude;
         this.adCodeAmap = adCodeAmap;
      }

      @Override
      public final ObservableSource<? extends DailyWeather> apply(KvRaw kvRaw) {
         // A record is used only with a non-empty key, a non-empty value and an age under 120000
         // ms. Example: an updateTime 90000 ms ago gives 90000 < 120000, so the cache wins. An
         // updateTime 150000 ms ago fails the check, and the fetch runs. An updateTime in the
         // future gives a negative age and also passes.
         CharSequence key = kvRaw.getKey();
         if (key != null && key.length() != 0) {
            CharSequence value = kvRaw.getValue();
            if (value != null && value.length() != 0
                  && System.currentTimeMillis() - kvRaw.getUpdateTime() < 120000L) {
               // fromJson runs inside apply, before just(). A parse exception therefore reaches
               // the subscriber through flatMap without passing DailyCacheErrorHandler. A cache
               // hit writes nothing back, so the two-minute window still counts from the last
               // network save.
               return Observable.just(JsonUtils.fromJson(kvRaw.getValue(), DailyWeather.class))
                     .observeOn(AndroidSchedulers.mainThread())
                     .doOnSubscribe(DailyCacheStartHandler.INSTANCE).doOnNext(DailyCacheSuccessHandler.INSTANCE)
                     .doOnError(DailyCacheErrorHandler.INSTANCE);
            }
         }
         // The network branch posts its own Success or Error and saves the result, so nothing more
         // is needed here.
         return WeatherRepository.INSTANCE.fetchFifteenDaysWeather(longitude, latitude, adCodeAmap);
      }

      /**
       * Runs when the cached stream is subscribed, so Loading is set before the cached value is
       * posted. The network branch never sets Loading.
       */
      public static final class DailyCacheStartHandler<T> implements Consumer<Disposable> {
         public static final DailyCacheStartHandler INSTANCE = new DailyCacheStartHandler<>();

         @Override
         public final void accept(Disposable disposable) {
            dailyLiveData.setState(new Resource.Loading<>(null, 1, null));
         }
      }

      /**
       * Posts the parsed cached value. No save follows, unlike the fetch success handlers.
       */
      public static final class DailyCacheSuccessHandler<T> implements Consumer<DailyWeather> {
         public static final DailyCacheSuccessHandler INSTANCE = new DailyCacheSuccessHandler<>();

         @Override
         public final void accept(DailyWeather result) {
            dailyLiveData.postState(new Resource.Success<>(result));
         }
      }

      /**
       * Posts Error if the cached stream fails after subscription.
       */
      public static final class DailyCacheErrorHandler<T> implements Consumer<Throwable> {
         public static final DailyCacheErrorHandler INSTANCE = new DailyCacheErrorHandler<>();

         @Override
         public final void accept(Throwable e) {
            dailyLiveData.postState(new Resource.Error<>("error", null, 2, null));
         }
      }
   }

   /**
    * Same freshness rule and branch choice as DailyCacheFunction, for hourly data.
    */
   public static final class HourlyCacheFunction<T, R>
         implements Function<KvRaw, ObservableSource<? extends HourlyWeather>> {
      public final String longitude;
      public final String latitude;
      public final String adCodeAmap;

      public HourlyCacheFunction(String longitude, String latitude, String adCodeAmap) {
         this.longitude = longitude;
         this.latitude = latitude;
         this.adCodeAmap = adCodeAmap;
      }

      @Override
      public final ObservableSource<? extends HourlyWeather> apply(KvRaw kvRaw) {
         CharSequence key = kvRaw.getKey();
         if (key != null && key.length() != 0) {
            CharSequence value = kvRaw.getValue();
            if (value != null && value.length() != 0
                  && System.currentTimeMillis() - kvRaw.getUpdateTime() < 120000L) {
               // Parsing happens in apply here as well, so a bad stored JSON string fails the
               // outer stream directly.
               return Observable.just(JsonUtils.fromJson(kvRaw.getValue(),
                     HourlyWeather.class)).observeOn(AndroidSchedulers.mainThread())
                     .doOnSubscribe(HourlyCacheStartHandler.INSTANCE).doOnNext(HourlyCacheSuccessHandler.INSTANCE)
                     .doOnError(HourlyCacheErrorHandler.INSTANCE);
            }
         }
         // The fetch result is saved, which resets the hourly entry's updateTime and restarts its
         // two-minute window.
         return WeatherRepository.INSTANCE.fetchHourlyWeather(longitude, latitude, adCodeAmap);
      }

      /**
       * Sets Loading on hourlyLiveData only for the cached branch.
       */
      public static final class HourlyCacheStartHandler<T> implements Consumer<Disposable> {
         public static final HourlyCacheStartHandler INSTANCE = new HourlyCacheStartHandler<>();

         @Override
         public final void accept(Disposable disposable) {
            hourlyLiveData.setState(new Resource.Loading<>(null, 1, null));
         }
      }

      public static final class HourlyCacheSuccessHandler<T> implements Consumer<HourlyWeather> {
         public static final HourlyCacheSuccessHandler INSTANCE = new HourlyCacheSuccessHandler<>();

         @Override
         public final void accept(HourlyWeather result) {
            hourlyLiveData.postState(new Resource.Success<>(result));
         }
      }

      public static final class HourlyCacheErrorHandler<T> implements Consumer<Throwable> {
         public static final HourlyCacheErrorHandler INSTANCE = new HourlyCacheErrorHandler<>();

         @Override
         public final void accept(Throwable e) {
            hourlyLiveData.postState(new Resource.Error<>("error", null, 2, null));
         }
      }
   }

   /**
    * Same rule as DailyCacheFunction. The cached branch has no doOnSubscribe, so this class never
    * puts minutelyLiveData into Loading.
    */
   public static final class MinutelyCacheFunction<T, R>
         implements Function<KvRaw, ObservableSource<? extends MinutelyWeather>> {
      public final String longitude;
      public final String latitude;
      public final String adCodeAmap;

      public MinutelyCacheFunction(String longitude, String latitude, String adCodeAmap) {
         this.longitude = longitude;
         this.latitude = latitude;
         this.adCodeAmap = adCodeAmap;
      }

      @Override
      public final ObservableSource<? extends MinutelyWeather> apply(KvRaw kvRaw) {
         CharSequence key = kvRaw.getKey();
         if (key != null && key.length() != 0) {
            CharSequence value = kvRaw.getValue();
            if (value != null && value.length() != 0
                  && System.currentTimeMillis() - kvRaw.getUpdateTime() < 120000L) {
               // Without a start handler, observers go straight from the previous state to
               // Success.
               return Observable.just(JsonUtils.fromJson(kvRaw.getValue(),
                     MinutelyWeather.class))
                     .observeOn(AndroidSchedulers.mainThread())
                     .doOnNext(MinutelyCacheSuccessHandler.INSTANCE).doOnError(MinutelyCacheErrorHandler.INSTANCE);
            }
         }
         // Falls back to fetchMinutelyWeather, which posts and saves on success.
         return WeatherRepository.INSTANCE.fetchMinutelyWeather(longitude, latitude, adCodeAmap);
      }

      /**
       * Posts the cached minutely value without writing it back.
       */
      public static final class MinutelyCacheSuccessHandler<T> implements Consumer<MinutelyWeather> {
         public static final MinutelyCacheSuccessHandler INSTANCE = new MinutelyCacheSuccessHandler<>();

         @Override
         public final void accept(MinutelyWeather result) {
            minutelyLiveData.postState(new Resource.Success<>(result));
         }
      }

      public static final class MinutelyCacheErrorHandler<T> implements Consumer<Throwable> {
         public static final MinutelyCacheErrorHandler INSTANCE = new MinutelyCacheErrorHandler<>();

         @Override
         public final void accept(Throwable e) {
            minutelyLiveData.postState(new Resource.Error<>("error", null, 2, null));
         }
      }
   }

   /**
    * Same freshness rule and branch choice as DailyCacheFunction, for realtime data.
    */
   public static final class RealtimeCacheFunction<T, R>
         implements Function<KvRaw, ObservableSource<? extends RealtimeWeather>> {
      public final String longitude;
      public final String latitude;
      public final String adCodeAmap;

      public RealtimeCacheFunction(String longitude, String latitude, String adCodeAmap) {
         this.longitude = longitude;
         this.latitude = latitude;
         this.adCodeAmap = adCodeAmap;
      }

      @Override
      public final ObservableSource<? extends RealtimeWeather> apply(KvRaw kvRaw) {
         CharSequence key = kvRaw.getKey();
         if (key != null && key.length() != 0) {
            CharSequence value = kvRaw.getValue();
            if (value != null && value.length() != 0
                  && System.currentTimeMillis() - kvRaw.getUpdateTime() < 120000L) {
               // Parsed in apply before just(), so a parse exception skips
               // RealtimeCacheErrorHandler and goes to the subscriber.
               return Observable.just(JsonUtils.fromJson(kvRaw.getValue(), RealtimeWeather.class))
                     .observeOn(AndroidSchedulers.mainThread())
                     .doOnSubscribe(RealtimeCacheStartHandler.INSTANCE).doOnNext(RealtimeCacheSuccessHandler.INSTANCE)
                     .doOnError(RealtimeCacheErrorHandler.INSTANCE);
            }
         }
         // The fetch branch saves the result, which restarts the two-minute window for this area
         // code.
         return WeatherRepository.INSTANCE.fetchRealTimeWeather(longitude, latitude, adCodeAmap);
      }

      /**
       * Sets Loading on realtimeLiveData when the cached stream is subscribed.
       */
      public static final class RealtimeCacheStartHandler<T> implements Consumer<Disposable> {
         public static final RealtimeCacheStartHandler INSTANCE = new RealtimeCacheStartHandler<>();

         @Override
         public final void accept(Disposable disposable) {
            realtimeLiveData.setState(new Resource.Loading<>(null, 1, null));
         }
      }

      public static final class RealtimeCacheSuccessHandler<T> implements Consumer<RealtimeWeather> {
         public static final RealtimeCacheSuccessHandler INSTANCE = new RealtimeCacheSuccessHandler<>();

         @Override
         public final void accept(RealtimeWeather result) {
            realtimeLiveData.postState(new Resource.Success<>(result));
         }
      }

      public static final class RealtimeCacheErrorHandler<T> implements Consumer<Throwable> {
         public static final RealtimeCacheErrorHandler INSTANCE = new RealtimeCacheErrorHandler<>();

         @Override
         public final void accept(Throwable e) {
            realtimeLiveData.postState(new Resource.Error<>("error", null, 2, null));
         }
      }
   }
}
