package app.lib.vest.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.feature.wifi.databinding.ItemMenuHomeBinding;

/**
 * This module's binding of the same layout that the wifi feature binds as {@link ItemMenuHomeBinding}:
 * one layout, one binding object, usable under both names.
 */
public class WifiItemMenuHomeBinding extends ItemMenuHomeBinding {

    public WifiItemMenuHomeBinding(DataBindingComponent component, View root) {
        // ItemMenuHomeBinding finds all the views, and this class adds no fields, so both names
        // share the same view references.
        super(component, root);
    }
}
