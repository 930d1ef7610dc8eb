/*
 * Caches the six views of a day-split row by id when the binding is built. These match the values
 * WeatherDisplayWrap carries: week, time, weather name, a high/low text and an icon.
 */
package com.mc.cpyr.module.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.zandroidwi.sszctsio.databinding.PlainBinding;

import com.mc.cpyr.module.weather.R;

/** Written as the data binding compiler would generate it for mrhtq_item_weather_day_split.xml. */
public class MrhtqItemWeatherDaySplitBinding extends PlainBinding {
    public final View itemBg;
    public final TextView week;
    public final TextView time;
    /**
     * setWeatherIcon in WeatherIconExt can fill this view from a WeatherDisplayWrap.
     */
    public final ImageView icWeather;
    public final TextView weatherName;
    public final TextView hightLowTv;

    public MrhtqItemWeatherDaySplitBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Each lookup gives null if the id is missing, and a wrong view type throws
        // ClassCastException from the implied cast.
        itemBg = root.findViewById(R.id.item_bg);
        week = root.findViewById(R.id.week);
        time = root.findViewById(R.id.time);
        icWeather = root.findViewById(R.id.ic_weather);
        weatherName = root.findViewById(R.id.weather_name);
        hightLowTv = root.findViewById(R.id.hight_low_tv);
        // Set after all fields, so a binding found through the tag is already complete.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
