/*
 * Builds the binding for the payment success screen. mapBindings fills an 11-slot array with the
 * root at 0 and the ten id-matched views at 1 to 10. The private constructor casts them in order
 * into the superclass fields. The layout binds no expressions, so a rebind only sets or clears the
 * one dirty bit.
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
 * Binds layout activity_twod_payment_success: its root in slot 0, tagged "layout/activity_twod_payment_success_0", and the views of ActivityTwodPaymentSuccessBinding in slots 1 to 10,
 * found by id.
 */
public class ActivityTwodPaymentSuccessBindingImpl extends ActivityTwodPaymentSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the view's index in the bindings array and must match the cast at that
        // position; for example, R.id.progress_bar at 5 becomes the second UtecLoaderView
        // argument, progressBar.
        sViewsWithIds.put(R.id.btnHome, 1);
        sViewsWithIds.put(R.id.btnPayment, 2);
        sViewsWithIds.put(R.id.btnPaymentSuccess, 3);
        sViewsWithIds.put(R.id.loaderView, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.searchReplaceClick, 6);
        sViewsWithIds.put(R.id.successHeading, 7);
        sViewsWithIds.put(R.id.tvPaymentMessage, 8);
        sViewsWithIds.put(R.id.utec_loader, 9);
        // Slot 10 is the highest, hence 11 slots requested below.
        sViewsWithIds.put(R.id.viewDetailsClick, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTwodPaymentSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 and ten views at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityTwodPaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts mirror the superclass field types. Slots 6 and 10 are plain View, so any view
        // class in the layout is accepted there, while the other slots throw on a mismatched
        // class.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[4]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[9]
            , (android.view.View) bindings[10]
            );
        // The root must be a LinearLayout, and its layout tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil return this binding for the root later instead of creating another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending, and a single bit is all this binding uses.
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
            // No view is updated, because nothing in the layout is bound to data.
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
