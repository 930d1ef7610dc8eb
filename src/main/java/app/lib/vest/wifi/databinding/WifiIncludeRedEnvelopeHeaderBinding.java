/*
 * Binding whose layout has no variables and no views read by code; NoVariableBinding does its
 * setup.
 */
package app.lib.vest.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of wifi_include_red_envelope_header.xml. */
public class WifiIncludeRedEnvelopeHeaderBinding extends NoVariableBinding {

    public WifiIncludeRedEnvelopeHeaderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
