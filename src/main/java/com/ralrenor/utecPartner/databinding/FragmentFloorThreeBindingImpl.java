/*
 * Binds a layout with a root FrameLayout, one included layout and seven views found by id.
 * mapBindings() fills nine slots, and the private constructor casts them into
 * FragmentFloorThreeBinding's parameters before linking the included bottomLayout binding to this
 * object. Every refresh method forwards to bottomLayout after updating mDirtyFlags under this
 * object's lock, so the two bindings stay in step.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentFloorThreeBindingImpl extends FragmentFloorThreeBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // This count and the 9 given to mapBindings() must each equal the highest slot plus one (8 + 1).
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // The include is a child of slot 0, the root FrameLayout, and its binding is stored in
        // slot 1 as bottomLayout.
        includedLayouts.setIncludes(0, new String[] {"include_bottom_next_prev_layout"}, new int[] {1}, new int[] {com.ralrenor.utecPartner.R.layout.include_bottom_next_prev_layout});
        viewIdMap = new android.util.SparseIntArray();
        // Slots 2 to 8 come from these ids. The CheckBox takes slot 2 and the RecyclerView slot 3.
        viewIdMap.put(com.ralrenor.utecPartner.R.id.check_box_floor_three, 2);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.rv_third_floor, 3);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.arrow_line, 4);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.additional_requirements_layout, 5);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.additional_requirements, 6);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.additional_specs, 7);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.arrow_line_2, 8);
    }
    // views
    public final android.widget.FrameLayout mboundView0;

    public FragmentFloorThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private FragmentFloorThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view in that slot, or construction throws
        // ClassCastException. The 1 passed first is the observable field count.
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
            // Linking lets bottomLayout's own rebind requests go through this binding.
            binding.mContainingBinding = this;
        }
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the binding tag mapBindings() relied on to find the root FrameLayout.
        this.mboundView0.setTag(null);
        // Makes this binding retrievable from the root view through the dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This is the final step, because invalidateAll() calls bottomLayout.invalidateAll() without a null check.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind. The word stays nonzero until executeBindings() runs.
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
        // Pending work in the include is reported as pending for this binding too.
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps bottomLayout on the same lifecycle as this binding.
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The own flag word is zeroed under the lock; executeBindingsOn on the include follows outside the
            // lock.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
