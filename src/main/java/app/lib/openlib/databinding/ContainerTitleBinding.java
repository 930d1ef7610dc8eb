/*
 * Binds the container-with-title layout: it finds the content frame and wraps the included header
 * view in its own binding, so callers reach the toolbar through headerLayout.
 */
package app.lib.openlib.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import cn.zandroidwi.sszctsio.databinding.PlainBinding;

import app.lib.openlib.R;

/** Binding of open_activity_container_title.xml: the included header and the content container. */
public class ContainerTitleBinding extends PlainBinding {
    public final FrameLayout containerLayout;
    public final OpenIncludeHeaderBinding headerLayout;

    public ContainerTitleBinding(DataBindingComponent component, View root) {
        super(component, root);
        containerLayout = root.findViewById(R.id.container_layout);
        // The header binding is built on the included view rather than this root, so its toolbar
        // lookup stays within the header.
        headerLayout = new OpenIncludeHeaderBinding(component, root.findViewById(R.id.header_layout));
        setRootTag(root);
    }
}
