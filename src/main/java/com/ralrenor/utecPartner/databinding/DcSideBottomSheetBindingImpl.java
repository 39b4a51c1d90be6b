/*
 * Concrete binding for the side bottom sheet. The static block maps 23 view ids to slots 1 to 23,
 * the public constructor has mapBindings fill a 24-entry array, and the private constructor hands
 * the slots to the parent's fields. The layout has no variables, includes or observed fields, so
 * setVariable and onFieldChange return false and executeBindings only clears mDirtyFlags.
 * invalidateAll sets that flag and hasPendingBindings reads it, all under synchronized(this).
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class DcSideBottomSheetBindingImpl extends DcSideBottomSheetBinding  {

    /**
     * Resource id to slot index. The count of 24 passed to mapBindings must exceed the highest
     * slot here, 23.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set until the constructor's call to invalidateAll() sets it to 0x1.
     */
    public long mDirtyFlags = -1L;
    static {
        // Slot 0 has no id entry here. The private constructor reads it as callPopup, a
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.top, 1);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.site_title, 2);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.line, 3);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.toggle_grid, 4);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.toggle_road, 5);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.toggle_empty_side, 6);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.toggle_house_side, 7);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.wall_title, 8);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.house_wall_type_layout, 9);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.radioGroupWallType, 10);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.rb_compound, 11);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.rb_shared, 12);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.img_compound, 13);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.img_shared, 14);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.window_text, 15);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.radio_yes_not_wall, 16);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.yes_wall, 17);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.no_wall, 18);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.additional_text_layout, 19);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.additional_specs_val, 20);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.additional_specs_side_3, 21);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.apply_button, 22);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.info_linear, 23);
    }

    public DcSideBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                        View root) {
        // null means the layout has no includes, and 24 covers slots 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private DcSideBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                         android.view.View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first is slot 21 and
        // callPopup comes from slot 0. The 0 before them means no observed fields.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[21]
                , (android.widget.EditText) bindings[20]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.Button) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[13]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[14]
                , (android.widget.LinearLayout) bindings[23]
                , (android.view.View) bindings[3]
                , (android.widget.RadioButton) bindings[18]
                , (android.widget.RadioGroup) bindings[10]
                , (android.widget.RadioGroup) bindings[16]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioButton) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.ToggleButton) bindings[6]
                , (android.widget.GridLayout) bindings[4]
                , (android.widget.ToggleButton) bindings[7]
                , (android.widget.ToggleButton) bindings[5]
                , (android.view.View) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (android.widget.RadioButton) bindings[17]
        );
        // callPopup, from slot 0, is the only view whose tag is cleared here. Every other slot has
        // an id entry in sViewsWithIds.
        this.callPopup.setTag(null);
        // Registers this binding on the root under the library's dataBinding tag id, so it can be
        // found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, once every parent field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single dirty bit under the lock shared with hasPendingBindings and
        // executeBindings, then requests a later rebind pass.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no variables, the flag is the only source of pending work. It is 0x1 after
        // invalidateAll and 0 after executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This binding declares no variables, so every id, known or not, is reported as not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    /**
     * The local field count passed up is 0, so no observable is registered and there is nothing to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, as there are no expressions to apply to the views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
