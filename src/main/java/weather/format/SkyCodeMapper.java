package weather.format;

import java.util.Arrays;
import java.util.List;

import app.weather.feature.common.R;

/** Sky condition codes (as the weather api sends them) to their index and icon. */
public final class SkyCodeMapper {

    /**
     * toIcon's index ranges depend on this order, so inserting a code shifts them.
     */
    static final List<String> CODES = Arrays.asList(
            "CLEAR_DAY", "CLEAR_NIGHT", "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT", "CLOUDY",
            "LIGHT_HAZE", "MODERATE_HAZE", "HEAVY_HAZE", "LIGHT_RAIN", "MODERATE_RAIN", "HEAVY_RAIN",
            "STORM_RAIN", "FOG", "LIGHT_SNOW", "MODERATE_SNOW", "HEAVY_SNOW", "STORM_SNOW", "DUST",
            "SAND", "WIND");

    private SkyCodeMapper() {
    }

    /** Position of the code in CODES, or -1 for an unknown code. */
    public static int toIndex(String skyCode) {
        // Case-sensitive match; a null code also gives -1.
        return CODES.indexOf(skyCode);
    }

    /** The icon of the code's kind of weather; an unknown code shows the cloudy icon. */
    public static int toIcon(String skyCode) {
        int index = toIndex(skyCode);
        if (index < 0) {
            return R.drawable.weather_cloudy;
        }
        if (index <= 1) {
            return R.drawable.weather_clear;
        }
        if (index <= 4) {
            return R.drawable.weather_cloudy;
        }
        // FOG sits at 12, between the rain and snow codes, so it must be matched here or it would
        // get the snow icon.
        if (index <= 7 || index == 12) {
            return R.drawable.weather_fog;
        }
        if (index <= 11) {
            return R.drawable.weather_rain;
        }
        if (index <= 16) {
            return R.drawable.weather_snow;
        }
        // Only indexes 17 to 19 reach here: DUST, SAND and WIND.
        return R.drawable.weather_wind;
    }
}
