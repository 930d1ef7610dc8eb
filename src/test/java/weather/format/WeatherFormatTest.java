/*
 * Checks WeatherIconMapper's Chinese text for days, hours, temperature ranges, wind, air quality,
 * UV and sky codes, along with nullDefault and ValueHolder. Every mapper call goes through the
 * single INSTANCE.
 */
package weather.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import org.junit.Test;

import app.weather.feature.common.R;
import kotlin.Pair;

public class WeatherFormatTest {
    final WeatherIconMapper m = WeatherIconMapper.INSTANCE;

    @Test
    public void datesAndWeekdays() {
        Calendar day = Calendar.getInstance();
        assertEquals("今天", m.formatDay(day, true));
        day.add(Calendar.DAY_OF_YEAR, 1);
        assertEquals("明天", m.formatDay(day, true));
        // The day is now six days ahead, past today and tomorrow, so formatDay falls back to the
        // weekday name.
        day.add(Calendar.DAY_OF_YEAR, 5);
        assertEquals(m.weekdayName(day), m.formatDay(day, true));
        day.set(2024, Calendar.JUNE, 2); // a Sunday
        assertEquals("周日", m.weekdayName(day));
        // The hour has no leading zero: 07:05 gives "7点".
        day.set(2024, Calendar.JUNE, 2, 7, 5);
        assertEquals("7点", m.formatHour(day.getTime()));
    }

    @Test
    public void levelsAndRanges() {
        // The pair is (lowest, highest) as strings, whatever the order of the list; an empty list
        // gives "--" for both.
        assertEquals(new Pair<>("-2", "7"), m.temperatureRange(Arrays.asList(3, -2, 7)));
        assertEquals(new Pair<>("--", "--"), m.temperatureRange(Collections.emptyList()));
        assertEquals("和风", m.windForceName(5.5f));
        assertEquals("东风", m.windDirectionName(90f));
        assertEquals("北风", m.windDirectionName(350f));
        // 350° still counts as north, but 400° lies outside the circle and gives "N/A".
        assertEquals("N/A", m.windDirectionName(400f));
        // Values below the lowest band give the first level, and values above the highest band
        // give the last.
        assertEquals("优", m.airQualityName(-5));
        assertEquals("重污染", m.airQualityName(250));
        assertEquals("无", m.uvLevelText(-1));
        assertEquals("极强", m.uvLevelText(99));
        assertEquals(4, m.skyCodeToIndex("CLOUDY"));
        assertEquals(-1, m.skyCodeToIndex("?"));
        assertEquals(R.drawable.weather_rain, m.skyCodeToIcon("LIGHT_RAIN"));
    }

    @Test
    public void nullDefaultAndValueHolder() {
        // Goes through the Kotlin default-argument bridge, so the fallback keeps its default value
        // and an empty string gives "--".
        assertEquals("--", NullDefaultKt.nullDefault$default("", null, 1, null));
        assertEquals("x", NullDefaultKt.nullDefault("x", "y"));
        // An empty anonymous subclass, so only ValueHolder's own code runs.
        ValueHolder<String> holder = new ValueHolder<String>() { };
        assertTrue(holder.isEmpty());
        holder.setItems(Collections.emptyList());
        assertTrue(holder.isEmpty());
        holder.setItems(Collections.singletonList(new ValueItem()));
        assertFalse(holder.isEmpty());
    }
}
