/*
 * Finds the eight views with ids and the LinearLayout root of fragments_my_project_service_request
 * in a single tree walk at construction. The static block maps each id to a slot from 1 to 8, and
 * mapBindings fills a nine-slot array with those views plus the tagged root in slot 0. The private
 * constructor casts the slots into the parent's fields in that order. It then registers the
 * binding on the root and marks it dirty; with no variables or observed fields, a rebind only
 * clears the flag.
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
 * Binds layout fragments_my_project_service_request: its root in slot 0, tagged "layout/fragments_my_project_service_request_0", and the views of FragmentsMyProjectServiceRequestBinding in slots 1 to 8,
 * found by id.
 */
public class FragmentsMyProjectServiceRequestBindingImpl extends FragmentsMyProjectServiceRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noResultLayout, 1);
        sViewsWithIds.put(R.id.noResultText, 2);
        sViewsWithIds.put(R.id.statusSpinner, 3);
        // This id is utec_loader, with an underscore, unlike the other ids in this table. It must
        // match that exact id in the layout.
        sViewsWithIds.put(R.id.utec_loader, 4);
        sViewsWithIds.put(R.id.utecLoaderView, 5);
        sViewsWithIds.put(R.id.imageArrow, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.rvCategory, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentsMyProjectServiceRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root and 1 to 8 for the ids above. A slot whose id is not
        // found in the inflated tree stays null, and so does its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentsMyProjectServiceRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.ralrenor.utecPartner.views.CustomSpinner) bindings[3]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[4]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding under the library's dataBinding tag key, so a later
        // DataBindingUtil.getBinding on the root returns it instead of binding again.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
