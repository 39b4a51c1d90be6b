/*
 * Binds an inflated layout to PartnerProjectItemVeritcalBinding. mapBindings fills a six-slot
 * array by id, the private constructor casts slots 1 to 5 into three text views, an image view and
 * a card and keeps the root, and the binding registers itself and schedules a pass. That pass only
 * clears the dirty flag, and both setVariable and onFieldChange refuse every input, since the
 * layout declares no variables and observes nothing.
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
 * Binds layout partner_project_item_veritcal: its root in slot 0, tagged "layout/partner_project_item_veritcal_0", and the views of PartnerProjectItemVeritcalBinding in slots 1 to 5,
 * found by id.
 */
public class PartnerProjectItemVeritcalBindingImpl extends PartnerProjectItemVeritcalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 here must match the bindings indexes the private constructor casts.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvLocation, 2);
        sViewsWithIds.put(R.id.tvPhotoCount, 3);
        sViewsWithIds.put(R.id.ivProjectImage, 4);
        sViewsWithIds.put(R.id.mainCard, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PartnerProjectItemVeritcalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PartnerProjectItemVeritcalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with one pending pass; mDirtyFlags becomes 1, replacing its all-ones initial
        // value.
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
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * Declares no layout variables, so every variableId is rejected with false and the argument is
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * With 0 local fields nothing is observed, so no field change ever needs a rebind, and false
     * reports that none happened.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
