/*
 * Binds the serach_bar layout: an AutoCompleteTextView in slot 1 and its TextInputLayout in slot
 * 2, with the root in slot 0. The three-slot array from mapBindings is cast into the parent's
 * fields in that order. The root is then tagged and a rebind is requested. No variables exist, so
 * rebinding only resets the dirty flag.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binds layout serach_bar: its root in slot 0, tagged "layout/serach_bar_0", and the views of SerachBarBinding in slots 1 to 2,
 * found by id.
 */
public class SerachBarBindingImpl extends SerachBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchInput, 1);
        // Example: the view with R.id.searchInputLayout fills slot 2 and must be a TextInputLayout
        // for the cast below.
        sViewsWithIds.put(R.id.searchInputLayout, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SerachBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SerachBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // DataBindingUtil.getBinding can now find this binding from the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Leaves one dirty bit, so hasPendingBindings then returns true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to views; only the flag is reset.
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
