/*
 * Binds a layout made of a root FrameLayout, one included layout and seven id-matched views.
 * mapBindings() fills nine slots, which the private constructor casts into
 * FragmentFloorTwoBinding's parameters, and the included bottomLayout binding is then linked to
 * this object. invalidateAll(), hasPendingBindings(), setLifecycleOwner() and executeBindings()
 * each update this binding's locked mDirtyFlags and forward to bottomLayout.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentFloorTwoBindingImpl extends FragmentFloorTwoBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // This value and the 9 passed to mapBindings() must both be the top slot plus one (8 + 1).
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // The include sits within slot 0, the root FrameLayout, and its binding fills slot 1,
        // later cast to bottomLayout.
        includedLayouts.setIncludes(0, new String[] {"include_bottom_next_prev_layout"}, new int[] {1}, new int[] {com.ralrenor.utecPartner.R.layout.include_bottom_next_prev_layout});
        viewIdMap = new android.util.SparseIntArray();
        // These ids fill slots 2 to 8, with the CheckBox in 2 and the RecyclerView in 3.
        viewIdMap.put(com.ralrenor.utecPartner.R.id.check_box_floor_two, 2);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.rv_second_floor, 3);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.arrow_line, 4);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.additional_requirements_layout, 5);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.additional_requirements, 6);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.additional_specs, 7);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.arrow_line_2, 8);
    }
    // views
    public final android.widget.FrameLayout mboundView0;

    public FragmentFloorTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private FragmentFloorTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match the parameter types in order; a mismatch throws while the
        // binding is created. The 1 is the observable field count.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (com.ralrenor.utecPartner.databinding.IncludeBottomNextPrevLayoutBinding) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        ViewDataBinding binding = this.bottomLayout;
        if (binding != null) {
            // With this link, rebinds that bottomLayout requests are routed through this binding.
            binding.mContainingBinding = this;
        }
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the binding tag used to find the root FrameLayout during mapping.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view under the library's dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This must stay last. bottomLayout is dereferenced inside invalidateAll() without a null check.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 marks everything for rebinding until executeBindings() resets the
                // word.
                mDirtyFlags = 0x2L;
        }
        bottomLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside bottomLayout alone makes this return true.
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // bottomLayout observes with the same lifecycle owner as this binding.
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears own flags under the lock, then calls executeBindingsOn(bottomLayout) outside it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
