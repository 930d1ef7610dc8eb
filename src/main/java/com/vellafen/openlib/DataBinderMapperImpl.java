/*
 * Resolves the openlib module's one binding layout: from a layout id plus root view to a
 * ContainerTitleBinding, and from a root tag back to the id. It also lists the library's base
 * adapters mapper as a dependency, so a merged mapper consults that one too.
 */
package com.vellafen.openlib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.lib.openlib.R;
import app.lib.openlib.databinding.ContainerTitleBinding;

/** Data-binding mapper of the openlib module: its one binding layout, by resource id and root tag. */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The root tag that data binding gives the layout's outer view, in "layout/<name>_0" form.
     */
    private static final String TAG_CONTAINER_TITLE = "layout/open_activity_container_title_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Any other layout belongs to another mapper, so null lets the caller keep looking.
        if (layoutId != R.layout.open_activity_container_title) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            // Without a tag the root cannot be matched to a binding, so this fails at once.
            throw new RuntimeException("view must have a tag");
        }
        // equals is called on the constant, so a tag of another type compares false and reaches
        // the throw below.
        if (TAG_CONTAINER_TITLE.equals(tag)) {
            return new ContainerTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for open_activity_container_title is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is safe here, since equals on the constant gives false and so 0.
        return TAG_CONTAINER_TITLE.equals(tag) ? R.layout.open_activity_container_title : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 maps to "_all"; every other id gives null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call, sized for its single entry.
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
