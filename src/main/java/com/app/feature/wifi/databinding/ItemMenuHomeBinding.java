/*
 * Abstract binding for a home menu row. The constructor looks up the icon, name and description
 * views by id once, and the binding keeps the bound MenuItem. setItem only stores the item in
 * mItem; nothing in this class copies it into the views.
 */
package com.app.feature.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.zandroidwi.sszctsio.databinding.PlainBinding;

import com.app.feature.wifi.R;
import com.app.sceneslib.entity.MenuItem;

/**
 * Binding of wifi_item_menu_home (variable item). The layout's mapper creates the concrete
 * app.lib.vest.wifi.databinding.WifiItemMenuHomeBinding, which extends this class.
 */
public abstract class ItemMenuHomeBinding extends PlainBinding {
    public final ImageView itemIv;
    public final TextView itemNameTv;
    public final TextView itemDescTv;
    /**
     * Stays null until setItem is called, and setItem(null) clears it again.
     */
    @Nullable
    protected MenuItem mItem;

    protected ItemMenuHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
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
}
