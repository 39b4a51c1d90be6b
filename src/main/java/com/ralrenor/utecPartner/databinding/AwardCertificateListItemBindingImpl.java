/*
 * Turns an inflated award_certificate_list_item tree into its binding. The static id table places
 * certificate_image, certificateName, edit_button and receivedOnText in slots 1 to 4, mapBindings
 * collects them with the root in slot 0, and the private constructor casts and forwards them. The
 * dirty flags then drive the usual cycle: invalidateAll sets them, and executeBindings clears them
 * without touching any view.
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
 * Binds layout award_certificate_list_item: its root in slot 0, tagged "layout/award_certificate_list_item_0", and the views of AwardCertificateListItemBinding in slots 1 to 4,
 * found by id.
 */
public class AwardCertificateListItemBindingImpl extends AwardCertificateListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids use the layout's own spelling, for example certificate_image rather than
        // certificateImage; the field name comes from the base class.
        sViewsWithIds.put(R.id.certificate_image, 1);
        sViewsWithIds.put(R.id.certificateName, 2);
        sViewsWithIds.put(R.id.edit_button, 3);
        sViewsWithIds.put(R.id.receivedOnText, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AwardCertificateListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, meaning the root plus four ids; any id absent from the inflated tree leaves a
        // null slot, and its field stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AwardCertificateListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class differs from its cast, for example a TextView in slot 1, throws a
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root tag that mapBindings used to recognize slot 0.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must come after the fields are set; it overwrites the all-ones initial value of
        // mDirtyFlags with 1 and asks for a rebind.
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
        // No variables or expressions exist in this layout, so the rebind only marks the binding
        // clean, which makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
