/*
 * Builds the select-add-on binding. The root and four id-keyed views are mapped into a 5-slot
 * array, cast into the parent's fields, and the root is tagged with this binding. A dirty flag set
 * at construction marks a pending rebind, which executeBindings resolves by clearing the flag,
 * since it has nothing to write.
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
 * Binds layout activity_select_add_on: its root in slot 0, tagged "layout/activity_select_add_on_0", and the views of ActivitySelectAddOnBinding in slots 1 to 4,
 * found by id.
 */
public class ActivitySelectAddOnBindingImpl extends ActivitySelectAddOnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 4 in the same order as the parent constructor's parameters:
        // loader, back button, recycler, continue button.
        sViewsWithIds.put(R.id.utec_loader, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.addons_recycler, 3);
        sViewsWithIds.put(R.id.continue_button, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectAddOnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root in slot 0 plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySelectAddOnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[1],
            (android.widget.ImageView) bindings[2],
            (androidx.recyclerview.widget.RecyclerView) bindings[3],
            (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate slot 0.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag to 1 over the initialiser's all-ones value and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
