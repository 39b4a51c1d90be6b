/*
 * Binds a layout whose root FrameLayout contains one included layout and six views found by id.
 * mapBindings() fills eight slots, and the private constructor casts them into
 * FragmentFloorOneBinding's parameters. It then links the included bottomLayout binding to this
 * object. invalidateAll(), hasPendingBindings(), setLifecycleOwner() and executeBindings() forward
 * to that include, with mDirtyFlags guarded by this object's lock.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentFloorOneBindingImpl extends FragmentFloorOneBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // Both this size and the 8 passed to mapBindings() must be the highest slot plus one (7 + 1).
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The include lives inside slot 0, the root FrameLayout, and its binding is placed in slot
        // 1, which becomes bottomLayout.
        includedLayouts.setIncludes(0, new String[] {"include_bottom_next_prev_layout"}, new int[] {1}, new int[] {com.ralrenor.utecPartner.R.layout.include_bottom_next_prev_layout});
        viewIdMap = new android.util.SparseIntArray();
        // These ids fill slots 2 to 7. Slot 0, the root, is found through its binding tag instead.
        viewIdMap.put(com.ralrenor.utecPartner.R.id.rv_first_floor, 2);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.arrow_line, 3);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.additional_requirements_layout, 4);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.additional_requirements, 5);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.additional_specs, 6);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.arrow_line_2, 7);
    }
    // views
    public final android.widget.FrameLayout mboundView0;

    public FragmentFloorOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private FragmentFloorOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-parameter order must match the parent constructor exactly; a mismatched type
        // fails the cast during construction. The 1 is the observable field count.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (com.ralrenor.utecPartner.databinding.IncludeBottomNextPrevLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ViewDataBinding binding = this.bottomLayout;
        if (binding != null) {
            // The link lets a rebind requested inside bottomLayout be scheduled through this
            // binding.
            binding.mContainingBinding = this;
        }
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view under the library's dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called only after bottomLayout is linked, because invalidateAll() dereferences it
        // directly.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 keeps hasPendingBindings() true until executeBindings() clears it.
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
        // A pending change in bottomLayout alone is enough to report pending work.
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
            // Own flags reset under the lock before executeBindingsOn(bottomLayout) runs outside it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
