/*
 * Retrofit declaration of four GET calls under weather/, for realtime, minutely, hourly and daily
 * data. Every call sends its first argument as lng and its second as lat. Each returns an
 * Observable of that endpoint's own reply wrapper around its payload model.
 */
package app.weather.main.feature.forecast.remote.api

import app.weather.main.feature.forecast.model.DailyWeather
import app.weather.main.feature.forecast.model.HourlyWeather
import app.weather.main.feature.forecast.model.MinutelyWeather
import app.weather.main.feature.forecast.model.RealtimeWeather
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherApi {

    /**
     * Both coordinates are plain strings, so only argument order tells them apart.
     */
    @GET("weather/realtime")
    fun getRealTimeWeather(@Query("lng") longitude: String, @Query("lat") latitude: String): Observable<RealtimeResponse<RealtimeWeather>>

    @GET("weather/minutely")
    fun getMinutelyWeather(@Query("lng") longitude: String, @Query("lat") latitude: String): Observable<MinutelyResponse<MinutelyWeather>>

    @GET("weather/hourly")
    fun getHourlyWeather(@Query("lng") longitude: String, @Query("lat") latitude: String): Observable<HourlyResponse<HourlyWeather>>

    @GET("weather/daily")
    fun getFifteenDaysWeather(@Query("lng") longitude: String, @Query("lat") latitude: String): Observable<DailyResponse<DailyWeather>>
}
