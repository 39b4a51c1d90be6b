/*
 * Finds the six views with ids plus the root LinearLayout of fragment_partner_projects in one pass
 * when constructed, then schedules a first rebind. mapBindings fills a seven-slot array: slot 0
 * holds the tagged root and slots 1 to 6 come from the id table in the static block. The private
 * constructor casts those slots in the same order. With no variables or observed fields,
 * executeBindings has nothing to evaluate and only resets the dirty flag.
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
 * Binds layout fragment_partner_projects: its root in slot 0, tagged "layout/fragment_partner_projects_0", and the views of FragmentPartnerProjectsBinding in slots 1 to 6,
 * found by id.
 */
public class FragmentPartnerProjectsBindingImpl extends FragmentPartnerProjectsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.C, 1);
        sViewsWithIds.put(R.id.D, 2);
        sViewsWithIds.put(R.id.E, 3);
        sViewsWithIds.put(R.id.F, 4);
        sViewsWithIds.put(R.id.G, 5);
        sViewsWithIds.put(R.id.H, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPartnerProjectsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers root slot 0 plus slots 1 to 6 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPartnerProjectsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings used to place the root in slot 0.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag to 1 replaces the all-ones start value. Any nonzero value makes
            // hasPendingBindings report true until executeBindings runs.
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
