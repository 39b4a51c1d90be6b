/*
 * Builds the scan layout's binding in two steps. The public constructor maps the root and ten
 * views into an 11-slot array; the private one casts each slot into the parent's fields, tags the
 * root and marks everything dirty. setVariable and onFieldChange accept nothing, so
 * executeBindings has no values to write and only clears the dirty flag.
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
 * Binds layout activity_scan_buyer_qr_or_mobile: its root in slot 0, tagged "layout/activity_scan_buyer_qr_or_mobile_0", and the views of ActivityScanBuyerQrOrMobileBinding in slots 1 to 10,
 * found by id.
 */
public class ActivityScanBuyerQrOrMobileBindingImpl extends ActivityScanBuyerQrOrMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the cast in the private constructor: slot 1 is read as
        // an EditText and slot 7 as a CodeScannerView. Swapping entries of different view types
        // therefore fails with a ClassCastException at construction.
        sViewsWithIds.put(R.id.edtRedirect, 1);
        sViewsWithIds.put(R.id.exit_icon, 2);
        sViewsWithIds.put(R.id.exit_icon_black, 3);
        sViewsWithIds.put(R.id.flash_icon, 4);
        sViewsWithIds.put(R.id.imgPhoneRedirect, 5);
        sViewsWithIds.put(R.id.loaderView, 6);
        sViewsWithIds.put(R.id.scannerView, 7);
        sViewsWithIds.put(R.id.selectSearchBuyer, 8);
        sViewsWithIds.put(R.id.toolbarLayout, 9);
        sViewsWithIds.put(R.id.utec_loader, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityScanBuyerQrOrMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus slots 1 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityScanBuyerQrOrMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[6]
            , (com.budiyev.android.codescanner.CodeScannerView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that let mapBindings find slot 0; the root then carries only the
        // binding tag set next.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variable id, which tells the caller no variable was stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so no observable can trigger a rebind.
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
