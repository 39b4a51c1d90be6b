/*
 * Connects the views of the mandatory_item_purpose layout to MandatoryItemPurposeBinding.
 * mapBindings fills a 9-slot array: the root at slot 0, slots 1 to 4 by id and slots 5 to 8 by
 * their binding tags. The private constructor then casts each slot into the base constructor in
 * order. With no variables bound, executeBindings only clears the dirty flag set by invalidateAll.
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
 * Binds layout mandatory_item_purpose: its root in slot 0, tagged "layout/mandatory_item_purpose_0", and the views of MandatoryItemPurposeBinding in slots 1 to 8,
 * found by id. Slots 5, 6, 7, 8 (purposeResidential, purposeBoth, purposeCommercial, txtPurposeDetail) have no id and are found by their tags "binding_N".
 */
public class MandatoryItemPurposeBindingImpl extends MandatoryItemPurposeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 1 to 4 have ids. Slots 5 to 8 come from tags, so they are not in this table.
        sViewsWithIds.put(R.id.containerLayout, 1);
        sViewsWithIds.put(R.id.typicalHomeLayout, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MandatoryItemPurposeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus slots 1 to 8. An unmatched slot stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MandatoryItemPurposeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields. The casts must follow the view types slot by slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the one dirty bit. requestRebind then schedules executeBindings.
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
