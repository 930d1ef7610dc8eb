package app.weather.feature.provider.display

import app.weather.main.feature.forecast.model.DailyWeather
import app.weather.main.feature.forecast.model.RealtimeWeather
import kotlin.math.roundToInt

/** Turns the api payloads into display values. */
class WeatherConverter {

    /** Today's sky, sky text and high as the temperature, plus the alert in force. */
    fun toDisplay(daily: DailyWeather): WeatherDisplay {
        // Null or empty days gives a display with only the alert filled in.
        val today = daily.days?.firstOrNull()
        return WeatherDisplay(
            weatherCode = today?.skycon,
            alert = daily.alert,
            temperature = today?.max?.toString(),
            sky = today?.skyText
        )
    }

    fun toRealtime(realtime: RealtimeWeather): WeatherDisplay =
        WeatherDisplay(temperature = realtime.temperature?.roundToInt()?.toString())

    fun toForecast(daily: DailyWeather): ForecastDisplay =
        ForecastDisplay(daily.days?.map { WeatherDisplay(minTemp = it.min?.toString(), maxTemp = it.max?.toString()) })
}
