/*
 * Binding with no fields; its constructor only delegates to NoVariableBinding, which tags the
 * root.
 */
package app.lib.vest.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of wifi_item_menu_recommend.xml. */
public class WifiItemMenuRecommendBinding extends NoVariableBinding {

    public WifiItemMenuRecommendBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
