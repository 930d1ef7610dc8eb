/*
 * Builds and posts an ongoing weather notification from weather results cached in repository live
 * data. updateNotification loads a display model off the main thread through buildDisplay, falling
 * back to an empty WeatherDisplay, then renders it with buildRemoteViews into a custom view,
 * recreates the "weather" channel with sound off and posts under a fixed id. buildDisplay fills
 * the model step by step and returns early with whatever it has once a later result is missing or
 * failed. buildPlaceholderNotification only builds a plain notification showing the app version
 * and returns it without posting.
 */
package app.weather.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.base.core.lib.android.context.ContextProvider
import app.base.core.lib.util.log.Logger
import app.common.util.info.AppInfo
import app.weather.feature.common.R
import app.weather.cache.WeatherRepository
import app.weather.feature.common.data.repository.city.CityRepository
import app.weather.feature.provider.display.WeatherConverter
import app.weather.feature.provider.display.WeatherDisplay
import app.weather.feature.provider.display.WeatherIconMapper
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeatherNotification {

    val converter = WeatherConverter()

    private val context: Context get() = ContextProvider.get()

    suspend fun updateNotification(bundle: Bundle?): Notification {
        // Repository reads run on the IO dispatcher; a null result, which happens when the daily
        // result is absent or failed, becomes a default WeatherDisplay so the view still renders.
        val display = withContext(Dispatchers.IO) { buildDisplay() } ?: WeatherDisplay()

        val notifyManager = NotificationManagerCompat.from(context)

        // A null or empty weather code takes the sunny small icon; any other code goes through the
        // mapper.
        val weatherIcon =
            if (display.weatherCode.isNullOrEmpty()) R.drawable.ic_sunny_small else WeatherIconMapper.smallIconOf(display.weatherCode.toString())

        val intent = Intent("${context.packageName}.page.MAIN")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)

        // The request code matches the notification id, and FLAG_UPDATE_CURRENT makes a repeat
        // call reuse the existing pending intent with the new intent's extras.
        val pendingIntent = PendingIntent.getActivity(context, 23841, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val mBuilder = NotificationCompat.Builder(context, "weather")
        mBuilder.setCustomContentView(buildRemoteViews(display = display, bundle = bundle))
        mBuilder.setContentTitle("每日好天气")
        mBuilder.setSmallIcon(weatherIcon)
        // Ongoing with auto-cancel off keeps the notification in the shade after it is tapped.
        mBuilder.setOngoing(true)
        mBuilder.setContentIntent(pendingIntent)
        mBuilder.setAutoCancel(false)
        val notification = mBuilder.build()

        // Drop an existing channel so it is created anew below
        if (notifyManager.getNotificationChannel("weather") != null) {
            notifyManager.deleteNotificationChannel("weather")
        }

        if (notifyManager.getNotificationChannel("weather") == null) {
            // Below API 26 no channel is created and the notification is posted without one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel("weather", "好天气", NotificationManager.IMPORTANCE_HIGH)
                channel.setSound(null, null)
                notifyManager.createNotificationChannel(channel)
            }
        }

        // Posting under the same fixed id replaces the previous weather notification instead of
        // adding another.
        notifyManager.notify(23841, notification)

        Logger.d("notification refreshed")

        return notification
    }

    fun buildRemoteViews(display: WeatherDisplay, bundle: Bundle?): RemoteViews {

        val cityResult = CityRepository.currentCity.value
        // City text is null before any city result exists, fixed text when the result failed, and
        // the city name when it succeeded.
        var city: String? = if (cityResult != null) {
            if (cityResult.isSuccess) cityResult.data!!.cityName else "您的最美天气预报"
        } else {
            null
        }

        val desc = display.alert.takeIf { !it.isNullOrEmpty() } ?: "每日好天气"

        val weatherIcon = WeatherIconMapper.iconOf(display.weatherCode.toString())

        val rv = RemoteViews(context.packageName, R.layout.notification_weather_real)

        rv.setImageViewResource(R.id.ic_weather, weatherIcon)

        rv.setTextViewText(R.id.city, city)
        rv.setTextViewText(R.id.temperature, display.temperature)
        rv.setTextViewText(R.id.weather_alert, desc)

        // SimpleDateFormat is not thread-safe, so the shared instance is locked while formatting;
        // at 14:05 with state "x" the line reads "14:05 (x)", and with no state the fixed suffix
        // follows the time.
        val date = synchronized(timeFormat) { timeFormat.format(Date()) }
        val state = bundle?.getString("state")
        rv.setTextViewText(R.id.date, "$date ${if (state.isNullOrEmpty()) "发布" else "($state)"}")
        rv.setTextViewText(R.id.weather_sky, display.sky)

        val max = display.maxTemp
        val min = display.minTemp

        rv.setTextViewText(R.id.weather_temp_range, "$min~$max")

        return rv
    }

    /**
     * Shared 24-hour hour:minute formatter, guarded by the lock in buildRemoteViews.
     */
    val timeFormat = SimpleDateFormat("HH:mm")

    /**
     * Returns null only when the daily result is missing or failed; later missing results just
     * leave fields at their converted values.
     */
    fun buildDisplay(): WeatherDisplay? {
        val weatherResult = WeatherRepository.dailyLiveData.value
        val weather = if (weatherResult != null && weatherResult.isSuccess) weatherResult.data!! else return null
        val weatherData = converter.toDisplay(weather)

        val realTimeResult = WeatherRepository.realtimeLiveData.value
        val realTime = if (realTimeResult != null && realTimeResult.isSuccess) realTimeResult.data!! else return weatherData

        // The realtime temperature replaces the one converted from the daily data.
        weatherData.temperature = converter.toRealtime(realTime).temperature

        val forecastResult = WeatherRepository.dailyLiveData.value
        val weatherForecast = if (forecastResult != null && forecastResult.isSuccess) forecastResult.data!! else return weatherData
        // Only the first forecast day supplies the range; with no days, min and max stay as
        // converted.
        val forecastData = converter.toForecast(weatherForecast).days?.firstOrNull() ?: return weatherData

        weatherData.minTemp = forecastData.minTemp
        weatherData.maxTemp = forecastData.maxTemp

        return weatherData
    }

    /**
     * The "weather" channel used here is created only in updateNotification.
     */
    suspend fun buildPlaceholderNotification(bundle: Bundle?): Notification {
        NotificationManagerCompat.from(context)

        val mBuilder = NotificationCompat.Builder(context, "weather")
        mBuilder.setContentTitle("每日好天气")
        mBuilder.setContentText(AppInfo.version().toString())
        mBuilder.setSubText(AppInfo.version().toString())
        mBuilder.setSmallIcon(R.drawable.icon)
        mBuilder.setOngoing(false)
        mBuilder.setAutoCancel(false)
        return mBuilder.build()
    }
}
