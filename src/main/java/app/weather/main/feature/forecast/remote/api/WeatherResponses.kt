package app.weather.main.feature.forecast.remote.api

// Replies of the weather api: a top-level status and the payload under result.data.

class RealtimeResponse<T>(val status: String? = null, val result: RealtimeResult<T>? = null)
class RealtimeResult<T>(val data: T? = null)

class MinutelyResponse<T>(val status: String? = null, val result: MinutelyResult<T>? = null)
class MinutelyResult<T>(val data: T? = null)

/**
 * Only the hourly reply has a top-level timestamp; HourlyWeather.timestamp is copied from here.
 */
class HourlyResponse<T>(val status: String? = null, val timestamp: Long? = null, val result: HourlyResult<T>? = null)
class HourlyResult<T>(val data: T? = null)

class DailyResponse<T>(val status: String? = null, val result: DailyResult<T>? = null)
class DailyResult<T>(val data: T? = null)
