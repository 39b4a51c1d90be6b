/*
 * Binds an inflated vertical item layout to its parent's fields. Six view IDs map to slots 1 to 6,
 * and the public constructor fills a seven-slot array from the root. The private constructor
 * passes slots 1 to 6 up and keeps slot 0 as its own mainCard. It then clears the card's tag, tags
 * the root with this binding and calls invalidateAll(). The lock-guarded dirtyFlags is the only
 * mutable state.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class PartnerCertificateAndAwardItemVeritcalBindingImpl extends PartnerCertificateAndAwardItemVeritcalBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageCard, 1);
        sViewsWithIds.put(R.id.clImages, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.tvAwardTitle, 4);
        sViewsWithIds.put(R.id.tvUpdate, 5);
        sViewsWithIds.put(R.id.tvUpdateDate, 6);
    }

    public final com.google.android.material.card.MaterialCardView mainCard;
    /**
     * Set right after super(...) returns, then replaced by 1 when invalidateAll() runs at the end of the
     * constructor.
     */
    public long dirtyFlags = -1L;

    public PartnerCertificateAndAwardItemVeritcalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is slot 0 plus the six IDs in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PartnerCertificateAndAwardItemVeritcalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order: imageCard from
        // slot 1 comes third, after slots 2 and 3.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
        );
        // The root is assigned here because the parent does not take it, and it must be set before
        // invalidateAll().
        this.mainCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mainCard.setTag(null);
        // Lets a later lookup on the root view with the dataBinding key return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Comes after mainCard is assigned, so the rebind it requests sees every field set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clears the flag. hasPendingBindings() returns false afterwards.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable is registered, and returning false reports that
        // no rebind is needed.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Requested after the lock is released, so the monitor is not held during the call.
        requestRebind();
    }
}
