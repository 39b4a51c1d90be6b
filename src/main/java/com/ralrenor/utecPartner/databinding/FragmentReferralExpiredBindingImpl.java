/*
 * Binds the expired-referrals layout. mapBindings fills four slots using the id table. The private
 * constructor hands slots 1 to 3 to the superclass and keeps slot 0 as the RelativeLayout root,
 * then tags the root with this binding and invalidates. Afterwards the binding only tracks a
 * single dirty bit, set by invalidateAll and cleared by executeBindings, since no expressions or
 * includes are bound.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrenor.utecPartner.R;

public class FragmentReferralExpiredBindingImpl extends FragmentReferralExpiredBinding  {

    /**
     * recycler_view at slot 1 is cast to RecyclerView, no_referrals_layout at 2 to LinearLayout
     * and utec_loader_view at 3 to UtecLoaderView.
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

    public FragmentReferralExpiredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentReferralExpiredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, so the all-dirty value used by invalidateAll() is 0x1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[3]
            );
            this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after rootLayout is assigned and the root is tagged, so the rebind it
        // requests sees a fully built binding.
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
     * hasPendingBindings() reports true while any bit of this binding's own flags is set; no includes are checked.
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
        // With zero local fields there is nothing to dispatch, so the method reports no change for
        // every id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass has no expressions to evaluate here; it only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
