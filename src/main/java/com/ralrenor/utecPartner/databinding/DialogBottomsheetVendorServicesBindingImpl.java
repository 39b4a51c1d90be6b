/*
 * Concrete binding that resolves the sheet's five views by id into a six-slot array and passes
 * them to the abstract base. It then tags the root with itself and invalidates. It binds no
 * values, so its only state is a dirty-flag word shared under this object's lock. invalidateAll()
 * sets it to 0x1, executeBindings() resets it to 0, and hasPendingBindings() tests it.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class DialogBottomsheetVendorServicesBindingImpl extends DialogBottomsheetVendorServicesBinding {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tv_service_cost, 1);
        viewIndexMap.put(R.id.tv_cost, 2);
        // The five ids fill slots 1 to 5 and the root sits at slot 0, giving the 6 passed to
        // mapBindings.
        viewIndexMap.put(R.id.recycler_services, 3);
        viewIndexMap.put(R.id.btn_view_profile, 4);
        viewIndexMap.put(R.id.btn_select_partner, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public DialogBottomsheetVendorServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }
    private DialogBottomsheetVendorServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base parameter order: btn_select_partner (5), btn_view_profile (4),
        // recycler_services (3), tv_cost (2), tv_service_cost (1). The two MaterialTextView casts
        // could be swapped without a compile error.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // After this call the flags read 0x1, so hasPendingBindings() stays true until the next
        // executeBindings().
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
        // Called only after the lock is released, once the flag is already set.
        requestRebind();
    }

}
