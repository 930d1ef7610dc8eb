/*
 * Holds the day item's list and ad container, found by id under the given root when the binding is
 * built.
 */
package com.mc.cpyr.module.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import cn.zandroidwi.sszctsio.databinding.PlainBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module.weather.R;

/** Written as the data binding compiler would generate it for mrhtq_item_home_day.xml. */
public class MrhtqItemHomeDayBinding extends PlainBinding {
    public final RecyclerView dayList;
    public final FrameLayout adContainer;

    public MrhtqItemHomeDayBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Null if the inflated tree has no such id; the field stays null for the binding's life.
        dayList = root.findViewById(R.id.day_list);
        adContainer = root.findViewById(R.id.ad_container);
        // Stores this binding on the root so the library's binding lookup for the view finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
