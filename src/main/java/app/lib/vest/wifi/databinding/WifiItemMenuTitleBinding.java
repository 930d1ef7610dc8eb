/*
 * Binding that holds no views; all setup, root tag included, happens in NoVariableBinding's
 * constructor.
 */
package app.lib.vest.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of wifi_item_menu_title.xml. */
public class WifiItemMenuTitleBinding extends NoVariableBinding {

    public WifiItemMenuTitleBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
