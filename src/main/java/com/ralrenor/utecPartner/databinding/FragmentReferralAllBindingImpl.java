/*
 * Binds a layout rooted in a RelativeLayout that has three id'd views. The public constructor lets
 * mapBindings fill a four-slot array from the id table. The private one casts slots 1 to 3 into
 * the superclass fields, keeps slot 0 as rootLayout, registers itself on the root and invalidates.
 * With no includes and no expressions, the other methods only set, test or clear one dirty bit.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrenor.utecPartner.R;

public class FragmentReferralAllBindingImpl extends FragmentReferralAllBinding  {

    /**
     * Slot 0 is absent because the root is found by its layout tag; the ids take slots 1 to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.no_referrals_layout, 2);
        sViewsWithIds.put(R.id.utec_loader_view, 3);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public FragmentReferralAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is one more than the highest slot, 3; no include table is needed, so null is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentReferralAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[3]
            );
            this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after every field is set; invalidateAll() sets the flag to 0x1 and calls requestRebind().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * hasPendingBindings() checks only this binding's own flags, since there are no included bindings to ask.
     */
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case is listed: with a local field count of 0 nothing is observed, so every call
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
