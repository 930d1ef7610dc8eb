package app.weather.main.feature.forecast.remote.api

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class WeatherApiProvider {

    companion object {
        /**
         * The weather server's base URL. The server is not reachable from here, so it defaults to
         * this machine; the system property "weather.base.url" or this field points it elsewhere.
         */
        @JvmStatic
        var baseUrl: String = System.getProperty("weather.base.url", "http://localhost:8080/")

        /**
         * These are read and written only inside getApi, under its lock.
         */
        private var api: WeatherApi? = null
        private var apiUrl: String? = null

        /** One api per base URL; calls run on the subscribing thread (the repository picks it). */
        @JvmStatic
        @Synchronized
        fun getApi(): WeatherApi {
            val current = api
            // The api is rebuilt when baseUrl has changed since the last build; otherwise the
            // cached api is reused.
            if (current != null && apiUrl == baseUrl) return current
            // Retrofit requires the base URL to end with "/" and throws here if it does not.
            return Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .build().create(WeatherApi::class.java)
                .also { api = it; apiUrl = baseUrl }
        }
    }
}
