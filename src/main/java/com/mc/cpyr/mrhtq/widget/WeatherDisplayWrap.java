/*
 * Immutable value for one day's row: texts ready to show, a sky code and two temperatures.
 * setWeatherIcon reads the sky code to pick the icon.
 */
package com.mc.cpyr.mrhtq.widget;

/** One day of the home day list, as shown. */
public class WeatherDisplayWrap {
    /**
     * CharSequence lets callers pass styled text, not only plain strings.
     */
    private final CharSequence timeText;
    private final CharSequence weekText;
    private final CharSequence weatherName;
    /**
     * Kept as the raw code string; setWeatherIcon converts it to an icon.
     */
    private final String skyCode;
    /**
     * The constructor does not check that high is at least low; values are stored as given.
     */
    private final int highTemp;
    private final int lowTemp;

    /**
     * Stores each argument as given, with no null checks or copies.
     */
    public WeatherDisplayWrap(CharSequence timeText, CharSequence weekText, CharSequence weatherName, String skyCode,
                              int highTemp, int lowTemp) {
        this.timeText = timeText;
        this.weekText = weekText;
        this.weatherName = weatherName;
        this.skyCode = skyCode;
        this.highTemp = highTemp;
        this.lowTemp = lowTemp;
    }

    public CharSequence getTimeText() {
        return timeText;
    }

    public CharSequence getWeekText() {
        return weekText;
    }

    public CharSequence getWeatherName() {
        return weatherName;
    }

    public String getSkyCode() {
        return skyCode;
    }

    public int getHighTemp() {
        return highTemp;
    }

    public int getLowTemp() {
        return lowTemp;
    }
}
