/*
 * Maps the borewell item layout onto its binding. The LinearLayout root goes into slot 0, and nine
 * views go into slots 1 to 9 by id: two radio groups, four radio buttons, two text views and a
 * relative layout. The constructor passes those nine to the superclass in slot order, registers
 * itself on the root and schedules a first rebind. The layout has no expressions, so rebinding
 * only clears the dirty flag.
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
 * Binds layout mandatory_item_borewell: its root in slot 0, tagged "layout/mandatory_item_borewell_0", and the views of MandatoryItemBorewellBinding in slots 1 to 9,
 * found by id.
 */
public class MandatoryItemBorewellBindingImpl extends MandatoryItemBorewellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in the alphabetical order of the id names, and the constructor reads them in
        // that same order, so adding an id means renumbering both places together.
        sViewsWithIds.put(R.id.borewellAvailable, 1);
        sViewsWithIds.put(R.id.borewellRadioGroup, 2);
        sViewsWithIds.put(R.id.construction_radio_relative, 3);
        sViewsWithIds.put(R.id.haveUnderwaterTank, 4);
        sViewsWithIds.put(R.id.noBorewell, 5);
        sViewsWithIds.put(R.id.noUnderwater, 6);
        sViewsWithIds.put(R.id.underwaterTankRadioGroup, 7);
        sViewsWithIds.put(R.id.yesBorewell, 8);
        sViewsWithIds.put(R.id.yesUnderwater, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MandatoryItemBorewellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids. An id missing from the inflated layout leaves its
        // slot null, and that null reaches the superclass field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MandatoryItemBorewellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 7, underwaterTankRadioGroup, is cast to RadioGroup and becomes the
        // seventh view argument of the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            );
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
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
