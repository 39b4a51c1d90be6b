/*
 * Binds a layout whose root is a LinearLayout rather than a RelativeLayout. mapBindings fills
 * three slots: slots 1 and 2 go to the superclass, and slot 0 becomes rootLayout. The constructor
 * finishes by tagging the root and invalidating, and later calls only set, test or clear one dirty
 * bit.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrenor.utecPartner.R;

public class FragmentReferralSuccessfullBindingImpl extends FragmentReferralSuccessfullBinding  {

    /**
     * Two ids, at slots 1 and 2; slot 0 is the root, found by its layout tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.no_referrals_layout, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentReferralSuccessfullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the highest slot, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentReferralSuccessfullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are declared, so invalidateAll() uses 0x1 as the all-dirty value.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
            // Cast to LinearLayout, so the layout's top view must be that type for construction to
            // succeed.
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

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

    /**
     * hasPendingBindings() answers from this binding's own flags alone.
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
    public void executeBindings() {
        // Clearing is all a pass does, so hasPendingBindings turns false once this runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
