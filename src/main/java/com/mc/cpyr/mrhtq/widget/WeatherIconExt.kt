package com.mc.cpyr.mrhtq.widget

import android.widget.ImageView
import weather.format.WeatherIconMapper

/** Shows the icon of the item's sky code. */
fun ImageView.setWeatherIcon(item: WeatherDisplayWrap) {
    // Each call replaces the view's image with the icon for the item's current sky code.
    setImageResource(WeatherIconMapper.INSTANCE.skyCodeToIcon(item.skyCode))
}
