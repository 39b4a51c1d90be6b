/*
 * Builds the concrete binding for the sub-item layout. The public constructor has mapBindings walk
 * the inflated tree and fill an eight-slot array, with the root in slot 0 and each id from
 * sViewsWithIds in its listed slot; the private constructor then casts those slots into the
 * superclass fields. A single dirty-flag word, read and written under the instance lock, records
 * whether a rebind is pending. invalidateAll sets it and schedules a rebind, and executeBindings
 * only clears it.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrenor.utecPartner.R;

public class PartnerServiceOfferedSubItemBindingImpl extends PartnerServiceOfferedSubItemBinding {

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is reserved for the root,
     * so the eight slots requested below cover seven ids plus the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.serviceSubItemName, 1);
        sViewsWithIds.put(R.id.addNewLayout, 2);
        sViewsWithIds.put(R.id.service_input_layout, 3);
        sViewsWithIds.put(R.id.etService, 4);
        sViewsWithIds.put(R.id.btAddInside, 5);
        sViewsWithIds.put(R.id.plusIcon, 6);
        sViewsWithIds.put(R.id.btAdd, 7);
    }
    public final ConstraintLayout rootLayout;

    public PartnerServiceOfferedSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private PartnerServiceOfferedSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2 (addNewLayout)
        // is passed first and slot 1 (serviceSubItemName) last, so reordering the table or the
        // casts would put views in the wrong fields or fail the casts.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapBindings has used it. This binding is then stored
        // under the library's dataBinding tag key so it can be looked up again from the root view.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // mDirtyFlags already holds its all-ones initial value here, because field initializers
        // run right after the super call; invalidateAll narrows it to 1 and requests the first
        // rebind.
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
            // Any nonzero value counts as pending, including the all-ones value set at
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole binding pass, since no view in this layout is written
            // here; after it, hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0x0L;
        }
    }
}
