/*
 * Binding that reads no views; its constructor just hands component and root to NoVariableBinding.
 */
package app.lib.vest.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of wifi_fragment_home.xml. */
public class WifiFragmentHomeBinding extends NoVariableBinding {

    public WifiFragmentHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
