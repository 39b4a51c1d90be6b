/*
 * Stand-in for androidx.databinding:databinding-runtime's DataBinderMapper (the runtime is served in no version):
 * turns a layout id and its inflated root into the layout's binding; the app's generated mapper extends it.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding of layoutId built on view, or null when this mapper doesn't know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id of a "layout/<name>_0" tag, or 0. */
    public abstract int getLayoutId(String tag);

    /** The mappers of the libraries this one's layouts use. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
