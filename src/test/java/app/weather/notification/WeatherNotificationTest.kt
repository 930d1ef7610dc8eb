/*
 * Robolectric tests for WeatherNotification. updateNotification builds the ongoing weather
 * notification from the repository's realtime and daily states and the current city, posts it and
 * returns it. buildPlaceholderNotification builds a plain notification. The tests inflate the
 * remote view to read its texts. When data is missing, the notification falls back to fixed texts,
 * the default icon, and "null~null" for the range.
 */
package app.weather.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import app.common.lib.core.data.state.Resource
import app.weather.cache.WeatherRepository
import app.weather.feature.common.R
import app.weather.feature.common.data.repository.city.City
import app.weather.feature.common.data.repository.city.CityRepository
import app.weather.main.feature.forecast.model.DailyWeather
import app.weather.main.feature.forecast.model.RealtimeWeather
import cn.zandroidwi.sszctsio.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherNotificationTest {
    private val context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * One day of light rain with 28 and 19 as its two temperatures, later shown as the range
     * 19~28.
     */
    private val daily = DailyWeather("ok", "alert text", listOf(DailyWeather.Day("LIGHT_RAIN", "rain", 28, 19)))

    @Before
    fun setUp() {
        reset()
        // The current city is global state, so each test starts with none.
        CityRepository.currentCity.value = null
    }

    // resetData posts its states: run the main looper so that the live values follow
    private fun reset() {
        WeatherRepository.INSTANCE.resetData()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Inflates the notification's RemoteViews into a FrameLayout and reads six TextViews by name;
     * a view that is not found fails on !!.
     */
    private fun texts(n: Notification): Map<String, String> {
        val view = n.contentView.apply(context, FrameLayout(context))
        return listOf("city" to R.id.city, "temperature" to R.id.temperature, "alert" to R.id.weather_alert,
            "date" to R.id.date, "sky" to R.id.weather_sky, "range" to R.id.weather_temp_range)
            .associate { (name, id) -> name to view.findViewById<TextView>(id)!!.text.toString() }
    }

    @Test
    fun postsTheWeatherOfTheRepositoryAndCity() {
        CityRepository.currentCity.value = Resource.Success(City("Hangzhou"))
        WeatherRepository.dailyLiveData.setState(Resource.Success(daily))
        WeatherRepository.realtimeLiveData.setState(Resource.Success(RealtimeWeather("ok", 23.4f)))
        runBlocking { WeatherNotification().updateNotification(null) }

        // The notification is posted under id 23841.
        val posted = shadowOf(manager).getNotification(23841)
        assertEquals("weather", posted.channelId)
        // The day's LIGHT_RAIN value selects the rain icon.
        assertEquals(R.drawable.weather_rain, posted.smallIcon.resId)
        assertTrue(posted.flags and Notification.FLAG_ONGOING_EVENT != 0)
        // The "weather" channel is created without sound.
        assertTrue(manager.getNotificationChannel("weather").sound == null)
        // Tapping the notification opens MainActivity.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name,
            context.packageManager.resolveActivity(tap, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo.name)
        val t = texts(posted)
        // A temperature of 23.4 is shown as "23", and the range is written low~high from the daily
        // values.
        assertEquals(listOf("Hangzhou", "23", "alert text", "rain", "19~28"),
            listOf(t["city"], t["temperature"], t["alert"], t["sky"], t["range"]))
        // The date field holds an HH:mm time followed by a fixed suffix.
        assertTrue(t["date"]!!.matches(Regex("\\d\\d:\\d\\d 发布")))
    }

    @Test
    fun fallsBackWhenDataIsMissing() {
        // No realtime: the daily data is shown as it is, with no range.
        CityRepository.currentCity.value = Resource.Error("error", null)
        WeatherRepository.dailyLiveData.setState(Resource.Success(daily))
        // A "state" extra in the bundle is added to the date text as " (x)".
        var t = texts(runBlocking { WeatherNotification().updateNotification(Bundle().apply { putString("state", "x") }) })
        // With the city in Error, a fixed city text is shown. Without realtime data, the
        // temperature is the day's 28 and both ends of the range print null.
        assertEquals(listOf("您的最美天气预报", "28", "null~null"), listOf(t["city"], t["temperature"], t["range"]))
        assertTrue(t["date"]!!.endsWith(" (x)"))

        // No weather at all: an empty display, the default icon and the default alert text.
        reset()
        val n = runBlocking { WeatherNotification().updateNotification(null) }
        t = texts(n)
        // With no weather at all, the default sunny icon is used.
        assertEquals(R.drawable.ic_sunny_small, n.smallIcon.resId)
        assertEquals(listOf("每日好天气", "", "null~null"), listOf(t["alert"], t["temperature"], t["range"]))
    }

    @Test
    fun placeholderNotification() {
        // The placeholder has a fixed title, the app icon, the same channel and no ongoing flag.
        val n = runBlocking { WeatherNotification().buildPlaceholderNotification(null) }
        assertEquals("每日好天气", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(R.drawable.icon, n.smallIcon.resId)
        assertEquals("weather", n.channelId)
        assertEquals(0, n.flags and Notification.FLAG_ONGOING_EVENT)
    }
}
