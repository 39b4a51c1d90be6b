/*
 * Connects an inflated dialog layout to its parent binding's fields. A static table maps seven
 * view IDs to slots 1 to 7, and the public constructor fills an eight-slot array from the root.
 * The private constructor passes slots 1 to 7 up in parameter order and keeps slot 0 as
 * rootLayout. It then clears that view's tag, registers itself on the root and marks itself dirty
 * through invalidateAll(). invalidateAll() shares the lock-guarded dirtyFlags with
 * executeBindings() and hasPendingBindings().
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class OtpGenerationSuccessDialogBindingImpl extends OtpGenerationSuccessDialogBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.scan_successfull_img, 2);
        sViewsWithIds.put(R.id.redemption_message, 3);
        sViewsWithIds.put(R.id.coupoun_failed, 4);
        sViewsWithIds.put(R.id.points_with_amount, 5);
        sViewsWithIds.put(R.id.coupon_count, 6);
        sViewsWithIds.put(R.id.rvcodes, 7);
    }
    public OtpGenerationSuccessDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 covers slot 0 plus the seven IDs in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private OtpGenerationSuccessDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: coupon_count (slot 6) is second and
        // rvcodes (slot 7) is sixth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clears the flag so hasPendingBindings() reports nothing pending.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes the 64-bit read atomic with respect to executeBindings() and invalidateAll().
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Initialized after super(...) returns, so invalidateAll() in the constructor is the last writer at
     * construction.
     */
    public long dirtyFlags = -1L;
    public final android.widget.LinearLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // Runs after the lock is released, so the monitor is not held while the rebind is
        // requested.
        requestRebind();
    }
}
