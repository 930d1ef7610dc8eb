package app.weather.feature.provider.display

import weather.format.SkyCodeMapper

/** Notification icons by sky code; the placeholder art has one size, so both use the same set. */
object WeatherIconMapper {

    fun iconOf(skyCode: String): Int = SkyCodeMapper.toIcon(skyCode)

    /**
     * Returns the same icon as iconOf for every code.
     */
    fun smallIconOf(skyCode: String): Int = SkyCodeMapper.toIcon(skyCode)
}
