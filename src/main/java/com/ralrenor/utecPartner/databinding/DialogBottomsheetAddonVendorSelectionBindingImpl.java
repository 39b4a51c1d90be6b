/*
 * Concrete binding that maps the inflated view tree into an array by id, hands the views to the
 * abstract base and marks itself dirty. It binds no values, so its only state is the dirty flags
 * held under this object's lock. invalidateAll() sets them, executeBindings() clears them and
 * hasPendingBindings() reads them.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class DialogBottomsheetAddonVendorSelectionBindingImpl extends DialogBottomsheetAddonVendorSelectionBinding {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        // The three ids take array slots 1 to 3 and the root takes slot 0, which is why
        // mapBindings is asked for 4 entries.
        viewIndexMap.put(R.id.utec_loader_view, 1);
        viewIndexMap.put(R.id.recyclerAddOns, 2);
        viewIndexMap.put(R.id.continue_button, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public DialogBottomsheetAddonVendorSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }
    private DialogBottomsheetAddonVendorSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. bindings[3]
        // (continue_button) comes first and bindings[1] (the loader) comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the data-binding tag id, so it can be found from
        // the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    // true while any dirty flag is set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // This runs after the synchronized block, so the flag write is finished before a rebind is
        // requested.
        requestRebind();
    }

}
