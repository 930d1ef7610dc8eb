/*
 * Binds the included header layout by finding its toolbar once in the constructor;
 * ContainerTitleBinding builds one on the view its layout includes.
 */
package app.lib.openlib.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import cn.zandroidwi.sszctsio.databinding.PlainBinding;

import app.lib.openlib.R;

/** Binding of open_include_header.xml, the toolbar header included by the container layouts. */
public class OpenIncludeHeaderBinding extends PlainBinding {
    public final Toolbar headerToolbar;

    public OpenIncludeHeaderBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Null when the given root holds no header_toolbar view.
        headerToolbar = root.findViewById(R.id.header_toolbar);
        setRootTag(root);
    }
}
