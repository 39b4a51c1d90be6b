/*
 * Connects the views of the mandatory_item_floor layout to the fields of
 * MandatoryItemFloorBinding. The public constructor has mapBindings walk the inflated tree into an
 * 11-slot array. Each view whose id is listed in sViewsWithIds goes to its slot, and the private
 * constructor casts the slots in order into the base constructor. No variables are bound, so the
 * dirty flag only marks a pending rebind, and executeBindings just clears it.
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
 * Binds layout mandatory_item_floor: its root in slot 0, tagged "layout/mandatory_item_floor_0", and the views of MandatoryItemFloorBinding in slots 1 to 10,
 * found by id.
 */
public class MandatoryItemFloorBindingImpl extends MandatoryItemFloorBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 10. Each number must match the position of its cast in the
        // private constructor's super call; otherwise a view lands in the wrong field or fails its
        // cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.floorsLabel, 1);
        sViewsWithIds.put(R.id.groundFloorRadio, 2);
        sViewsWithIds.put(R.id.groundPlusFiveRadio, 3);
        sViewsWithIds.put(R.id.groundPlusFourRadio, 4);
        sViewsWithIds.put(R.id.groundPlusOneRadio, 5);
        sViewsWithIds.put(R.id.groundPlusThreeRadio, 6);
        sViewsWithIds.put(R.id.groundPlusTwoRadio, 7);
        sViewsWithIds.put(R.id.othersInputLayout, 8);
        sViewsWithIds.put(R.id.othersRadio, 9);
        sViewsWithIds.put(R.id.othersRowLayout, 10);
    }

    /**
     * The root from slot 0; the base class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MandatoryItemFloorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slot 0 for the root plus slots 1 to 10. A view that mapBindings does
        // not find leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MandatoryItemFloorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so no change listeners are set up.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the single dirty bit and asks the base class to schedule the first binding pass.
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
            // True from construction until the first executeBindings run has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, clearing the flag is the whole pass.
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
