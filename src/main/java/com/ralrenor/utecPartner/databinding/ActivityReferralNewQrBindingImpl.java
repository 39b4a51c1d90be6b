/*
 * Creates the QR referral binding from an inflated tree. mapBindings gathers the root and four
 * id-mapped views into a five-slot array, the private constructor casts slots 1 to 4 to the
 * parent's field types, and the root's tags are reset. invalidateAll marks the binding dirty and
 * asks for a rebind, and executeBindings only clears the flag, since no data expressions exist.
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
 * Binds layout activity_referral_new_qr: its root in slot 0, tagged "layout/activity_referral_new_qr_0", and the views of ActivityReferralNewQrBinding in slots 1 to 4,
 * found by id.
 */
public class ActivityReferralNewQrBindingImpl extends ActivityReferralNewQrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.close_button fills slot 1, which the constructor casts to Button for closeButton.
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.justQrHeading, 2);
        sViewsWithIds.put(R.id.qrCodeImage, 3);
        sViewsWithIds.put(R.id.qrLayout, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReferralNewQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slot 0 for the root and slots 1 to 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityReferralNewQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, once every field and tag is in place, so the first rebind sees a complete
        // binding.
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
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
