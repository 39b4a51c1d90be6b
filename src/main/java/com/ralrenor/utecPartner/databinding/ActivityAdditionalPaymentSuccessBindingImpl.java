/*
 * Builds the additional-payment success binding from an inflated view tree. mapBindings fills an
 * 11-slot array, and the private constructor casts slots 1 to 10 into the base-class fields and
 * keeps slot 0 as the root layout. The layout declares no variables or includes, so the only state
 * is mDirtyFlags, guarded by this binding's own lock: invalidateAll sets it and executeBindings
 * clears it.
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
 * Binds layout activity_additional_payment_success: its root in slot 0, tagged "layout/activity_additional_payment_success_0", and the views of ActivityAdditionalPaymentSuccessBinding in slots 1 to 10,
 * found by id.
 */
public class ActivityAdditionalPaymentSuccessBindingImpl extends ActivityAdditionalPaymentSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left out because the root
        // is found by its tag, not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount, 1);
        sViewsWithIds.put(R.id.amountTxt, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.download_receipt, 4);
        sViewsWithIds.put(R.id.paymentMessage, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.track_request, 7);
        sViewsWithIds.put(R.id.transactionId, 8);
        sViewsWithIds.put(R.id.transactionIdTxt, 9);
        sViewsWithIds.put(R.id.utecLoaderView, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAdditionalPaymentSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers slot 0 plus the ten id-mapped slots. sIncludes is null because
        // nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityAdditionalPaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag once mapping is done, so the tag string does not stay on the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, which is how the
        // root view later leads back to its binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks bindings as pending. 1 is the only bit this binding sets.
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
