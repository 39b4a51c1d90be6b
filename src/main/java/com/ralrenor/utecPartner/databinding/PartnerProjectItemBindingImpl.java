/*
 * Fills PartnerProjectItemBinding from an inflated layout in one pass. mapBindings looks up eight
 * ids into a nine-slot array, the private constructor casts slots 1 to 8 into the parent's
 * constraint layouts, text views, image view and card, and slot 0 is kept as the LinearLayout
 * root. Nothing is bound to data, so the dirty flag is the only state the three overrides touch.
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
 * Binds layout partner_project_item: its root in slot 0, tagged "layout/partner_project_item_0", and the views of PartnerProjectItemBinding in slots 1 to 8,
 * found by id.
 */
public class PartnerProjectItemBindingImpl extends PartnerProjectItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot table for the view walk; the values 1 to 8 must stay in step with the
        // bindings indexes and the parent's parameter order below.
        sViewsWithIds.put(R.id.clViewAll, 1);
        sViewsWithIds.put(R.id.clWithData, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvLocation, 4);
        sViewsWithIds.put(R.id.tvPhotoCount, 5);
        sViewsWithIds.put(R.id.ivProjectImage, 6);
        sViewsWithIds.put(R.id.mainCard, 7);
        sViewsWithIds.put(R.id.tvViewAll, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PartnerProjectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PartnerProjectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order; a slot holding a view of
        // another class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root view's tag after mapping, so later getTag calls on it return null until
        // app code sets one.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones start value of mDirtyFlags with 1, one pending pass, under
            // the lock before requestRebind runs.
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
