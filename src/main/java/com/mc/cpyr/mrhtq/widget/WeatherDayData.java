package com.mc.cpyr.mrhtq.widget;

import java.util.List;

/** The days shown by the home day list. */
public class WeatherDayData {
    private final List<WeatherDisplayWrap> displayList;

    public WeatherDayData(List<WeatherDisplayWrap> displayList) {
        // The list is held, not copied; changes to it show through getDisplayList.
        this.displayList = displayList;
    }

    public List<WeatherDisplayWrap> getDisplayList() {
        return displayList;
    }
}
