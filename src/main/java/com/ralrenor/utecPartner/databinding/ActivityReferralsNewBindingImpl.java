/*
 * Builds the referrals screen binding. mapBindings walks the inflated tree and returns twelve
 * slots: the root in slot 0 and eleven views found through the id table, which the private
 * constructor casts to the parent's field types in slot order. The root is then untagged and the
 * binding is attached to it under the dataBinding key. Finally, invalidateAll schedules a first
 * rebind, whose only work is to clear the dirty flag.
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
 * Binds layout activity_referrals_new: its root in slot 0, tagged "layout/activity_referrals_new_0", and the views of ActivityReferralsNewBinding in slots 1 to 11,
 * found by id.
 */
public class ActivityReferralsNewBindingImpl extends ActivityReferralsNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the private constructor; for example, slot 10,
        // R.id.utec_loader, is cast to UtecLoaderView.
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.filterLayout, 2);
        sViewsWithIds.put(R.id.ic_filter, 3);
        sViewsWithIds.put(R.id.invite_referral_check, 4);
        sViewsWithIds.put(R.id.referralsContainer, 5);
        sViewsWithIds.put(R.id.referralsTitle, 6);
        sViewsWithIds.put(R.id.service_referral_check, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.totalPointsText, 9);
        sViewsWithIds.put(R.id.utec_loader, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReferralsNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one root slot plus the eleven id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityReferralsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means this binding observes no data fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the binding retrievable from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the lock, since the flag is also read in hasPendingBindings and
            // cleared in executeBindings.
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
            // No views depend on data, so nothing is set after the flag is cleared.
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
