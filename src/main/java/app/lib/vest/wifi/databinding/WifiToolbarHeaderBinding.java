/*
 * Binding with no fields of its own; construction just passes component and root to
 * NoVariableBinding.
 */
package app.lib.vest.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of wifi_toolbar_header.xml. */
public class WifiToolbarHeaderBinding extends NoVariableBinding {

    public WifiToolbarHeaderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
