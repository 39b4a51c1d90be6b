/*
 * Connects the views of the mandatory_item_stage layout to MandatoryItemStageBinding. mapBindings
 * fills a 7-slot array, with the root at slot 0 and the six views found by id at slots 1 to 6. The
 * private constructor passes the cast slots to the base class. No variables are bound, so
 * executeBindings only clears the dirty flag.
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
 * Binds layout mandatory_item_stage: its root in slot 0, tagged "layout/mandatory_item_stage_0", and the views of MandatoryItemStageBinding in slots 1 to 6,
 * found by id.
 */
public class MandatoryItemStageBindingImpl extends MandatoryItemStageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every bound view has an id, so this table covers all six slots.
        sViewsWithIds.put(R.id.imgStage, 1);
        sViewsWithIds.put(R.id.layoutStageCard, 2);
        sViewsWithIds.put(R.id.layoutStageItem, 3);
        sViewsWithIds.put(R.id.txtStageName, 4);
        sViewsWithIds.put(R.id.viewDisabledOverlay, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MandatoryItemStageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus slots 1 to 6. An unmatched slot stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MandatoryItemStageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields. Slot 2 must be a MaterialCardView or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the dirty bit, and requestRebind schedules executeBindings.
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
            // Resetting the flag is the whole pass.
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
