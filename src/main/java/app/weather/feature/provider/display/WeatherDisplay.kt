package app.weather.feature.provider.display

/** What the weather views show; any part may be unknown (null). */
class WeatherDisplay(
    var weatherCode: String? = null,
    var alert: String? = null,
    var temperature: String? = null,
    var sky: String? = null,
    var minTemp: String? = null,
    var maxTemp: String? = null
)

/** The forecast as days from today onwards, each with its minTemp and maxTemp. */
class ForecastDisplay(val days: List<WeatherDisplay>?)
