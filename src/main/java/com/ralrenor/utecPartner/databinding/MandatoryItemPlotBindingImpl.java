/*
 * Connects the views of the mandatory_item_plot layout to MandatoryItemPlotBinding. mapBindings
 * fills a 36-slot array. The root goes to slot 0, slots 1 to 33 come from the ids in
 * sViewsWithIds, and the two radio buttons in slots 34 and 35 come from their binding tags. The
 * private constructor then casts each slot, in order, into the base constructor. No variables are
 * bound, so the dirty flag only records a pending rebind until executeBindings clears it.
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
 * Binds layout mandatory_item_plot: its root in slot 0, tagged "layout/mandatory_item_plot_0", and the views of MandatoryItemPlotBinding in slots 1 to 35,
 * found by id. Slots 34, 35 (rectangularRadio, nonRectangularRadio) have no id and are found by their tags "binding_N".
 */
public class MandatoryItemPlotBindingImpl extends MandatoryItemPlotBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table. Slots 34 and 35 are left out because those views are matched by tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.plinthAreaBackground, 1);
        sViewsWithIds.put(R.id.plinthAreaButton, 2);
        sViewsWithIds.put(R.id.plinthAreaEditText, 3);
        sViewsWithIds.put(R.id.plinthAreaInputLayout, 4);
        sViewsWithIds.put(R.id.plinthAreaLabel, 5);
        sViewsWithIds.put(R.id.plinthAreaLayout, 6);
        sViewsWithIds.put(R.id.plinthAreaUnitSpinner, 7);
        sViewsWithIds.put(R.id.plotAreaBackground, 8);
        sViewsWithIds.put(R.id.plotAreaButton, 9);
        sViewsWithIds.put(R.id.plotAreaEditText, 10);
        sViewsWithIds.put(R.id.plotAreaInputLayout, 11);
        // Slot 12 is keyed by R.id.plot_area_label and feeds the plotAreaLabel field. Slot 24
        // likewise takes R.id.plot_width_label into plotWidthLabel.
        sViewsWithIds.put(R.id.plot_area_label, 12);
        sViewsWithIds.put(R.id.plotAreaLayout, 13);
        sViewsWithIds.put(R.id.plotAreaRangeNotice, 14);
        sViewsWithIds.put(R.id.plotAreaUnitSpinner, 15);
        sViewsWithIds.put(R.id.plotDetailsLayout, 16);
        sViewsWithIds.put(R.id.plotShapeGroup, 17);
        sViewsWithIds.put(R.id.plotShapeLabel, 18);
        sViewsWithIds.put(R.id.plotShapeLayout, 19);
        sViewsWithIds.put(R.id.plotWidthBackground, 20);
        sViewsWithIds.put(R.id.plotWidthButton, 21);
        sViewsWithIds.put(R.id.plotWidthEditText, 22);
        sViewsWithIds.put(R.id.plotWidthInputLayout, 23);
        sViewsWithIds.put(R.id.plot_width_label, 24);
        sViewsWithIds.put(R.id.plotWidthLayout, 25);
        sViewsWithIds.put(R.id.plotWidthUnitSpinner, 26);
        sViewsWithIds.put(R.id.roofAreaBackground, 27);
        sViewsWithIds.put(R.id.roofAreaButton, 28);
        sViewsWithIds.put(R.id.roofAreaEditText, 29);
        sViewsWithIds.put(R.id.roofAreaInputLayout, 30);
        sViewsWithIds.put(R.id.roofAreaLabel, 31);
        sViewsWithIds.put(R.id.roofAreaLayout, 32);
        sViewsWithIds.put(R.id.roofAreaUnitSpinner, 33);
    }

    /**
     * The root LinearLayout from slot 0, which the base class does not expose.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MandatoryItemPlotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots: slot 0 for the root, 1 to 33 by id, and 34 and 35 by tag. A slot with no match
        // stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private MandatoryItemPlotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. Each cast must match the view type at its slot. For example,
        // slot 17 must be a RadioGroup, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.Spinner) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.Button) bindings[28]
            , (android.widget.EditText) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.Spinner) bindings[33]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[35]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, since there are no expressions to evaluate.
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
