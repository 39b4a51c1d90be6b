/*
 * Builds the category row binding by mapping five slots, the root plus four ids, and casting them
 * into the parent's fields. No expressions are bound, so executeBindings only clears the dirty
 * flag that invalidateAll set at construction. hasPendingBindings reports whether that clear has
 * run yet.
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
 * Binds layout partner_service_offered_item: its root in slot 0, tagged "layout/partner_service_offered_item_0", and the views of PartnerServiceOfferedItemBinding in slots 1 to 4,
 * found by id.
 */
public class PartnerServiceOfferedItemBindingImpl extends PartnerServiceOfferedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoryTitle, 1);
        sViewsWithIds.put(R.id.subItemsRecycler, 2);
        // A LinearLayout with R.id.expandableLayout lands in slot 3. If it were another view
        // class, the cast in the private constructor would throw ClassCastException.
        sViewsWithIds.put(R.id.expandableLayout, 3);
        sViewsWithIds.put(R.id.expandArrow, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PartnerServiceOfferedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PartnerServiceOfferedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag from the root once slot 0 is resolved.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag and schedules a rebind, so a binding stays pending until executeBindings
        // runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variableId as accepted, though nothing is stored and no flag is set, so a
        // later rebind changes nothing on screen.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to super, so there are no observables to report changes
        // for.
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
