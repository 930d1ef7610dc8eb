/*
 * Binding with no fields of its own; NoVariableBinding's constructor does all setup, root tag
 * included.
 */
package app.lib.vest.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of vest_ad_render_tip_native.xml. */
public class VestAdRenderTipNativeBinding extends NoVariableBinding {

    public VestAdRenderTipNativeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
