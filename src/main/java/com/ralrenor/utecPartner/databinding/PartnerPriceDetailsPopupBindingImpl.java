/*
 * Wires an inflated popup layout to PartnerPriceDetailsPopupBinding. One mapBindings walk fills a
 * seven-slot array, and the private constructor casts slots 1 to 6 into the parent's typed fields
 * (a ConstraintLayout, an ImageView, a LinearLayout, a RecyclerView and two TextViews) and keeps
 * the LinearLayout root. The remaining methods track one pending pass through a dirty flag guarded
 * by synchronized(this).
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
 * Binds layout partner_price_details_popup: its root in slot 0, tagged "layout/partner_price_details_popup_0", and the views of PartnerPriceDetailsPopupBinding in slots 1 to 6,
 * found by id.
 */
public class PartnerPriceDetailsPopupBindingImpl extends PartnerPriceDetailsPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with the bindings index that the private constructor casts, so the six
        // entries here must stay in step with the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clDetails, 1);
        sViewsWithIds.put(R.id.icCross, 2);
        sViewsWithIds.put(R.id.llPrice, 3);
        sViewsWithIds.put(R.id.recyclerServicesPrice, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.txtPrice, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PartnerPriceDetailsPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 for the root and six for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PartnerPriceDetailsPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root that mapBindings recorded; the cast expects a LinearLayout, so a root
        // of any other class throws ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Clearing the flag is the whole pass; with no variables there are no view updates to
            // run.
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
