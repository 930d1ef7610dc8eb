/*
 * Binding whose constructor only passes its arguments to NoVariableBinding, which also tags the
 * root view.
 */
package app.lib.vest.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of my_scenes_item_home_footer.xml. */
public class MyScenesItemHomeFooterBinding extends NoVariableBinding {

    public MyScenesItemHomeFooterBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
