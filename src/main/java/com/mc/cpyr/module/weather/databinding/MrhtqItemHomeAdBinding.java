package com.mc.cpyr.module.weather.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module.weather.R;
import com.vellafen.baselib.view.layout.AdContainerFrameLayout;

/** Written as the data binding compiler would generate it for mrhtq_item_home_ad.xml. */
public class MrhtqItemHomeAdBinding extends ViewDataBinding {
    public final AdContainerFrameLayout adContainer;
    public final RelativeLayout rootLayout;

    public MrhtqItemHomeAdBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        adContainer = root.findViewById(R.id.ad_container);
        rootLayout = root.findViewById(R.id.root_layout);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override protected void executeBindings() {}
    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
}
