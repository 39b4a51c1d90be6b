/*
 * Resolves the seven views of a project list row from an inflated view tree. The binding stays
 * idle because the layout has no variables. The public constructor has mapBindings fill a
 * seven-entry array using the id-to-slot table. The private constructor casts each entry into the
 * parent's fields, then tags the root and marks the binding dirty. The dirty flag is guarded by
 * the instance lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it.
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
 * Binds layout partner_project_list_item: its root in slot 0, tagged "layout/partner_project_list_item_0", and the views of PartnerProjectListItemBinding in slots 1 to 6,
 * found by id.
 */
public class PartnerProjectListItemBindingImpl extends PartnerProjectListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: a view with R.id.edit_button lands in slot 1 and becomes editButton. An id that
        // is absent from the layout leaves its slot null, so that field is null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_button, 1);
        sViewsWithIds.put(R.id.photoCount, 2);
        sViewsWithIds.put(R.id.projectImage, 3);
        sViewsWithIds.put(R.id.projectLocation, 4);
        sViewsWithIds.put(R.id.projectTitle, 5);
        sViewsWithIds.put(R.id.viewButton, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PartnerProjectListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is slot 0 for the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PartnerProjectListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this instance from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
