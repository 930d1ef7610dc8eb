package com.app.feature.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.feature.wifi.R;
import com.app.sceneslib.entity.MenuItem;

/**
 * Binding of wifi_item_menu_home (variable item). The layout's mapper creates the concrete
 * app.lib.vest.wifi.databinding.WifiItemMenuHomeBinding, which extends this class.
 */
public abstract class ItemMenuHomeBinding extends ViewDataBinding {
    public final ImageView itemIv;
    public final TextView itemNameTv;
    public final TextView itemDescTv;
    @Nullable
    protected MenuItem mItem;

    protected ItemMenuHomeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        itemIv = root.findViewById(R.id.item_iv);
        itemNameTv = root.findViewById(R.id.item_name_tv);
        itemDescTv = root.findViewById(R.id.item_desc_tv);
        setRootTag(root);
    }

    public void setItem(@Nullable MenuItem item) {
        mItem = item;
    }

    @Nullable
    public MenuItem getItem() {
        return mItem;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
