package app.weather.main.feature.forecast.model

// Payloads of the weather api (result.data of each reply); status is "ok" when the payload is valid.

class RealtimeWeather(val status: String? = null, val temperature: Float? = null)

/**
 * Only the status is read from the minutely payload.
 */
class MinutelyWeather(val status: String? = null)

/** timestamp is copied from the reply that carried this payload. */
class HourlyWeather(val status: String? = null, var timestamp: Long? = null)

/** Days run from today onwards; alert is the warning text in force, if any. */
class DailyWeather(val status: String? = null, val alert: String? = null, val days: List<Day>? = null) {
    /**
     * max and min are Int, so forecast temperatures have no fraction, unlike realtime's Float.
     */
    class Day(val skycon: String? = null, val skyText: String? = null, val max: Int? = null, val min: Int? = null)
}
