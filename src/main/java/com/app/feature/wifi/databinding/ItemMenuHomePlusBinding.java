/*
 * Abstract binding for the plus variant of the home menu row, holding its icon, name and
 * description views. Unlike ItemMenuHomeBinding it keeps no item.
 */
package com.app.feature.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.zandroidwi.sszctsio.databinding.PlainBinding;

import com.app.feature.wifi.R;

/**
 * Binding of wifi_item_menu_home_plus. The layout's mapper creates the concrete
 * app.lib.vest.wifi.databinding.WifiItemMenuHomePlusBinding, which extends this class.
 */
public abstract class ItemMenuHomePlusBinding extends PlainBinding {
    public final ImageView itemIv;
    public final TextView itemNameTv;
    public final TextView itemDescTv;

    protected ItemMenuHomePlusBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Each view is found by id once, at construction; findViewById gives null for an id the
        // layout lacks.
        itemIv = root.findViewById(R.id.item_iv);
        itemNameTv = root.findViewById(R.id.item_name_tv);
        itemDescTv = root.findViewById(R.id.item_desc_tv);
        setRootTag(root);
    }
}
