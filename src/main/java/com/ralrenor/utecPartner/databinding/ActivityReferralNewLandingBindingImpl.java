/*
 * Builds the referral landing binding by collecting sixteen views from an inflated tree. The root
 * LinearLayout goes in slot 0, and fifteen views found by id fill slots 1 to 15; the private
 * constructor casts these and passes them, in slot order, to the parent binding. The layout has no
 * includes and no expressions, so after the constructor marks the binding dirty, the only work
 * executeBindings does is clear that flag.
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
 * Binds layout activity_referral_new_landing: its root in slot 0, tagged "layout/activity_referral_new_landing_0", and the views of ActivityReferralNewLandingBinding in slots 1 to 15,
 * found by id.
 */
public class ActivityReferralNewLandingBindingImpl extends ActivityReferralNewLandingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves every slot other than 0 through
        // sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the parent constructor's order; moving an entry without changing the
        // matching cast below would hand a view to the wrong field or make the cast fail.
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.layout_get_design_gallary, 3);
        sViewsWithIds.put(R.id.layout_get_design_idea, 4);
        sViewsWithIds.put(R.id.layout_plan_linear, 5);
        sViewsWithIds.put(R.id.refer_service_desc, 6);
        sViewsWithIds.put(R.id.refer_service_label, 7);
        sViewsWithIds.put(R.id.refer_service_lr, 8);
        sViewsWithIds.put(R.id.refer_user_desc, 9);
        sViewsWithIds.put(R.id.refer_user_label, 10);
        sViewsWithIds.put(R.id.service_referral_image, 11);
        sViewsWithIds.put(R.id.service_referral_l1, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.user_referral_image, 14);
        sViewsWithIds.put(R.id.user_referral_l1, 15);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReferralNewLandingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root plus the fifteen id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityReferralNewLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view as the layout root, leaving the tag free.
        this.mboundView0.setTag(null);
        // Stored under the dataBinding key, which is separate from the view's plain tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending; requestRebind then schedules
            // executeBindings.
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
            // Nothing in this layout is bound to data, so resetting the flag is the whole rebind.
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
