/*
 * Maps the weather module's three binding layouts to their binding classes, in both directions: a
 * layout id to a new binding over an inflated root, and a root tag to a layout id. Each branch
 * wraps the given root view without checking its tag.
 */
package com.mc.cpyr.module.weather;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module.weather.databinding.MrhtqItemHomeAdBinding;
import com.mc.cpyr.module.weather.databinding.MrhtqItemHomeDayBinding;
import com.mc.cpyr.module.weather.databinding.MrhtqItemWeatherDaySplitBinding;

/** The weather module's binding mapper, as the data binding compiler would generate it. */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Compares the id against each layout in turn; any other id falls through to null, so the
     * caller can try other mappers.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.mrhtq_item_home_ad) {
            return new MrhtqItemHomeAdBinding(component, view);
        }
        if (layoutId == R.layout.mrhtq_item_home_day) {
            return new MrhtqItemHomeDayBinding(component, view);
        }
        if (layoutId == R.layout.mrhtq_item_weather_day_split) {
            return new MrhtqItemWeatherDaySplitBinding(component, view);
        }
        return null;
    }

    /**
     * No layout here is a merge layout, so the multi-root form has nothing to bind.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /** Maps a binding layout's root tag ("layout/<name>_0") to its layout id. */
    @Override
    public int getLayoutId(String tag) {
        // A switch on a null String throws NullPointerException, so null is turned into the empty
        // string, which then hits the default branch.
        switch (tag == null ? "" : tag) {
            case "layout/mrhtq_item_home_ad_0":
                return R.layout.mrhtq_item_home_ad;
            case "layout/mrhtq_item_home_day_0":
                return R.layout.mrhtq_item_home_day;
            case "layout/mrhtq_item_weather_day_split_0":
                return R.layout.mrhtq_item_weather_day_split;
            default:
                // 0 is the "no such layout" answer for any unknown tag.
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // Gives null for every id.
        return null;
    }
}
