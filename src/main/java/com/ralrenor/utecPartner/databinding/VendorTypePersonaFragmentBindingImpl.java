/*
 * Maps the persona layout into four slots, with the LinearLayout root at 0 and three checkboxes at
 * 1 to 3, and passes the checkboxes to the base class. dirtyFlags alone tracks pending bindings.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class VendorTypePersonaFragmentBindingImpl extends VendorTypePersonaFragmentBinding {
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    public VendorTypePersonaFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
    }

    private VendorTypePersonaFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order differs from argument order. The base expects architect, contractor,
        // engineer, while viewIdIndexes puts engineer at slot 2 and contractor at slot 3, so slots
        // 1, 3, 2 are passed.
        super(bindingComponent, root, 0, (CheckBox) bindings[1], (CheckBox) bindings[3], (CheckBox) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray viewIdIndexes;

    static {
        // Four slots in mapBindings cover the root at 0 plus these three indexes.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.architect_checkbox, 1);
        viewIdIndexes.put(R.id.engineer_checkbox, 2);
        viewIdIndexes.put(R.id.contractor_checkbox, 3);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
