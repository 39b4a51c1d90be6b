/*
 * Binds an inflated list-item layout to the parent class's fields. Sixteen view IDs map to slots 1
 * to 16, and the public constructor builds a 17-slot array from the root. The private constructor
 * passes all seventeen slots up, and slot 0 becomes the parent's mainCard. Construction clears
 * that card's tag, registers the binding on the root and calls invalidateAll(). From then on the
 * lock-guarded dirtyFlags tracks pending work, which executeBindings() clears without touching any
 * view.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class PartnerCertificateAndAwardItemBindingImpl extends PartnerCertificateAndAwardItemBinding {

    /**
     * Slots 1 and 4 to 9 hold the views whose IDs end in 1, slots 2 and 3 hold the view-all pair,
     * and slots 10 to 16 hold the unsuffixed set.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintWithData1, 1);
        // The ID is spelled clViewALl; it fills slot 2, which the constructor passes as the
        // clViewAll parameter.
        sViewsWithIds.put(R.id.clViewALl, 2);
        sViewsWithIds.put(R.id.viewAll, 3);
        sViewsWithIds.put(R.id.imageCard1, 4);
        sViewsWithIds.put(R.id.clImages1, 5);
        sViewsWithIds.put(R.id.icon1, 6);
        sViewsWithIds.put(R.id.tvAwardTitle1, 7);
        sViewsWithIds.put(R.id.tvUpdate1, 8);
        sViewsWithIds.put(R.id.tvUpdateDate1, 9);
        sViewsWithIds.put(R.id.constraintWithData, 10);
        sViewsWithIds.put(R.id.imageCard, 11);
        sViewsWithIds.put(R.id.clImages, 12);
        sViewsWithIds.put(R.id.icon, 13);
        sViewsWithIds.put(R.id.tvAwardTitle, 14);
        sViewsWithIds.put(R.id.tvUpdate, 15);
        sViewsWithIds.put(R.id.tvUpdateDate, 16);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll() call sets it to 1.
     */
    public long dirtyFlags = -1L;

    public PartnerCertificateAndAwardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is slot 0 plus the sixteen IDs above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private PartnerCertificateAndAwardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot from 0 to 16 is used exactly once, in superclass parameter order: slot 12
        // (clImages) comes first and slot 0, the root card, comes tenth.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[6]
                , (com.google.android.material.card.MaterialCardView) bindings[11]
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[15]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        // The superclass has already set mainCard from slot 0, so its tag can be cleared here.
        this.mainCard.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Last step, so the binding is marked dirty and a rebind is requested only after every
        // field is assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }

}
