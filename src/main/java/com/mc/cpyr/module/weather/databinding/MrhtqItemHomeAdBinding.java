/*
 * Holds the ad item's two views, looked up once by id when the binding is made over an inflated
 * root.
 */
package com.mc.cpyr.module.weather.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import cn.zandroidwi.sszctsio.databinding.PlainBinding;

import com.mc.cpyr.module.weather.R;
import com.vellafen.baselib.view.layout.AdContainerFrameLayout;

/** Written as the data binding compiler would generate it for mrhtq_item_home_ad.xml. */
public class MrhtqItemHomeAdBinding extends PlainBinding {
    /**
     * The assignment casts to AdContainerFrameLayout, so a different view type under this id
     * throws ClassCastException here.
     */
    public final AdContainerFrameLayout adContainer;
    public final RelativeLayout rootLayout;

    public MrhtqItemHomeAdBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById returns null if the id is absent from the root's tree.
        adContainer = root.findViewById(R.id.ad_container);
        rootLayout = root.findViewById(R.id.root_layout);
        // Tagging the root lets the data-binding library's lookup for this view return this
        // binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
