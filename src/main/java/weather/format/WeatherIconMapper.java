/*
 * Stateless singleton of formatting helpers for weather display, backed by constant label tables
 * built in the static initializer. Dates become hour strings and relative or weekday labels.
 * Numeric readings such as wind speed, wind bearing, air quality and a strength level are bucketed
 * into indices that pick a Chinese label from parallel tables. Temperature lists are reduced to
 * min and max strings, and sky codes are handed to SkyCodeMapper.
 */
package weather.format;

import android.annotation.SuppressLint;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class WeatherIconMapper {

    public static final WeatherIconMapper INSTANCE;
    public static final List<String> temperatureLevels;
    public static final List<String> occurrenceLevels;
    public static final List<String> strengthLevels;
    public static final List<kotlin.ranges.ClosedFloatingPointRange<Float>> windDirectionRanges;
    public static final List<String> windDirections;
    public static final String[] windForceNames;
    public static final String[] airQualityNames;

    @SuppressLint("SimpleDateFormat")
    public final String formatDate(Date date, String format) {
        // Builds a fresh SimpleDateFormat per call in the default locale and time zone, so no
        // formatter state is shared between callers.
        return new SimpleDateFormat(format).format(date);
    }

    public final int hourOfDay(Date date) {
        // The HH pattern yields 00-23, which parses to 0-23; 9:05 gives 9.
        return Integer.parseInt(formatDate(date, "HH"));
    }

    public final String formatHour(Date date) {
        // Appends the hour suffix, so 14 becomes "14点".
        return hourOfDay(date) + "点";
    }

    public final int skyCodeToIndex(String skyCode) {
        return SkyCodeMapper.toIndex(skyCode);
    }

    public final int skyCodeToIcon(String skyCode) {
        return SkyCodeMapper.toIcon(skyCode);
    }

    public final String formatDay(Calendar calendar, boolean needTrans2Desc) {
        String str;
        // Today is read at call time, so the same calendar can get a different label after
        // midnight.
        Calendar today = Calendar.getInstance();
        if (needTrans2Desc) {
            // Days are counted from the epoch in local time (zone and daylight offsets added), so
            // the count runs on across New Year. Differences of -1..2 get a relative word; any
            // other difference falls through to the weekday name.
            long todayDay = (today.getTimeInMillis() + today.get(Calendar.ZONE_OFFSET) + today.get(Calendar.DST_OFFSET)) / DateUtils.DAY_IN_MILLIS;
            int dayDiff = (int) ((calendar.getTimeInMillis() + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / DateUtils.DAY_IN_MILLIS - todayDay);
            // A calendar three days ahead gives 3 and falls through to the weekday switch.
            switch (dayDiff) {
                case -1:
                    str = "昨天";
                    return str;
                case 0:
                    str = "今天";
                    return str;
                case 1:
                    str = "明天";
                    return str;
                case 2:
                    str = "后天";
                    return str;
            }
        }
        // Reached when needTrans2Desc is false or the day difference is outside -1..2.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                str = "周日";
                break;
            case Calendar.MONDAY:
                str = "周一";
                break;
            case Calendar.TUESDAY:
                str = "周二";
                break;
            case Calendar.WEDNESDAY:
                str = "周三";
                break;
            case Calendar.THURSDAY:
                str = "周四";
                break;
            case Calendar.FRIDAY:
                str = "周五";
                break;
            case Calendar.SATURDAY:
                str = "周六";
                break;
            default:
                str = "~";
                break;
        }
        return str;
    }

    public final String weekdayName(Calendar calendar) {
        // Passing false always yields the weekday label, never a relative word.
        return formatDay(calendar, false);
    }

    public final kotlin.Pair<String, String> temperatureRange(List<Integer> raw) {
        // An empty list yields placeholder dashes for both ends.
        if (raw.isEmpty()) {
            return new kotlin.Pair<>("--", "--");
        }
        // Seeds both bounds from the first element, then one pass widens them; [3, -2, 7] gives
        // ("-2", "7").
        int min = raw.get(0).intValue();
        int max = min;
        for (Number num : raw) {
            int temp = num.intValue();
            if (temp > max) {
                max = temp;
            }
            if (temp < min) {
                min = temp;
            }
        }
        return new kotlin.Pair<>(String.valueOf(min), String.valueOf(max));
    }

    public final String windForceName(float speed) {
        // windScaleLevel returns 0..12, matching the 13 names; 9.0 falls in level 5.
        return windForceNames[windScaleLevel(speed)];
    }

    public final String airQualityName(int airQuality) {
        // airQualityIndex returns 0..5 for the six names, the last two sharing a label; 180 maps
        // to index 3.
        return airQualityNames[airQualityIndex(airQuality)];
    }

    public final int airQualityIndex(int airQuality) {
        // Each bound is exclusive: 50 goes to index 1, and any negative value to 0.
        if (airQuality < 50) {
            return 0;
        }
        if (airQuality < 100) {
            return 1;
        }
        if (airQuality < 150) {
            return 2;
        }
        if (airQuality < 200) {
            return 3;
        }
        if (airQuality < 300) {
            return 4;
        }
        return 5;
    }

    public final String windDirectionName(float windDirection) {
        // 在按角度排序的区间里二分查找风向
        int left = 0;
        // The search relies on the ranges being sorted by start and aligned index by index with
        // windDirections.
        int right = kotlin.collections.CollectionsKt.getLastIndex(windDirectionRanges);
        int center;
        while (left <= right) {
            center = ((right - left) >> 1) + left;
            kotlin.ranges.ClosedFloatingPointRange<Float> direction = windDirectionRanges.get(center);
            // Closed ranges share endpoints, so a boundary value matches whichever range is probed
            // first; 15.0 probes index 4, then hits index 1.
            if (direction.contains(Float.valueOf(windDirection))) {
                return windDirections.get(center) + "风";
            }
            Float value = direction.getStart();
            // For 90 the search probes index 4, then 1, then 2, and returns 东风.
            if (windDirection < value) {
                right = center - 1;
            } else {
                left = center + 1;
            }
        }
        // Bearings below 0 or above 360 match no range.
        return "N/A";
    }

    public final int windScaleLevel(float speed) {

        // Each check is an exclusive upper bound on the Beaufort scale limits, so 0.3 is level 1
        // and a negative speed is level 0.
        if (speed < 0.3f) {
            return 0;
        }
        if (speed < 1.6f) {
            return 1;
        }
        if (speed < 3.4f) {
            return 2;
        }
        if (speed < 5.5f) {
            return 3;
        }
        if (speed < 8.0f) {
            return 4;
        }
        if (speed < 10.8f) {
            return 5;
        }
        if (speed < 13.9f) {
            return 6;
        }
        if (speed < 17.2f) {
            return 7;
        }
        if (speed < 20.8f) {
            return 8;
        }
        if (speed < 24.5f) {
            return 9;
        }
        if (speed < 28.5f) {
            return 10;
        }
        if (speed < 32.7f) {
            return 11;
        }
        // 32.7 and above is the top level.
        return 12;
    }

    public final String uvLevelText(int strengthLevel) {
        int level;
        List<String> list = strengthLevels;
        // Clamps into the list's 0..11 range: -3 gives 无 and 15 gives 极强.
        if (strengthLevel < 0) {
            level = 0;
        } else {
            level = strengthLevel >= list.size() ? kotlin.collections.CollectionsKt.getLastIndex(list) : strengthLevel;
        }
        return list.get(level);
    }

    static {
        temperatureLevels = kotlin.collections.CollectionsKt.listOf(new String[]{"极热", "极热", "很热", "热", "温暖", "凉爽", "冷", "寒冷", "寒冷"});
        occurrenceLevels = kotlin.collections.CollectionsKt.listOf(new String[]{"少发", "较易发", "易发", "极易发"});
        strengthLevels = kotlin.collections.CollectionsKt.listOf(new String[]{"无", "很弱", "很弱", "弱", "弱", "中等", "中等", "强", "强", "很强", "很强", "极强"});
        // Nine closed degree ranges covering 0..360 in ascending order; both the first and last
        // map to 北 in windDirections.
        windDirectionRanges = kotlin.collections.CollectionsKt.listOf(new kotlin.ranges.ClosedFloatingPointRange[]{kotlin.ranges.RangesKt.rangeTo(0.0f, 15.0f), kotlin.ranges.RangesKt.rangeTo(15.0f, 75.0f), kotlin.ranges.RangesKt.rangeTo(75.0f, 105.0f), kotlin.ranges.RangesKt.rangeTo(105.0f, 165.0f), kotlin.ranges.RangesKt.rangeTo(165.0f, 195.0f), kotlin.ranges.RangesKt.rangeTo(195.0f, 255.0f), kotlin.ranges.RangesKt.rangeTo(255.0f, 285.0f), kotlin.ranges.RangesKt.rangeTo(285.0f, 345.0f), kotlin.ranges.RangesKt.rangeTo(345.0f, 360.0f)});
        windDirections = kotlin.collections.CollectionsKt.listOf(new String[]{"北", "东北", "东", "东南", "南", "西南", "西", "西北", "北"});
        // Thirteen names indexed by windScaleLevel 0..12.
        windForceNames = new String[]{"无风", "软风", "轻风", "微风", "和风", "劲风", "强风", "疾风", "大风", "烈风", "狂风", "暴风", "飓风"};
        airQualityNames = new String[]{"优", "良", "轻污染", "中污染", "重污染", "重污染"};
    }

    static {
        // Static blocks run in textual order, so the tables above are already built when INSTANCE
        // is assigned.
        INSTANCE = new WeatherIconMapper();
    }
}
