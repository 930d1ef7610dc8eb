/*
 * Binding with nothing of its own; NoVariableBinding sets it up and tags the root view.
 */
package app.lib.vest.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of wifi_fragment_wifi_header.xml. */
public class WifiFragmentWifiHeaderBinding extends NoVariableBinding {

    public WifiFragmentWifiHeaderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
