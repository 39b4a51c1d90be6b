/*
 * Builds the floor list item binding from an inflated view. VIEWS_BY_ID assigns six view ids to
 * slots 1 to 6, mapBindings fills a seven-slot array with the root at slot 0, and the private
 * constructor casts the slots into the parent's constructor. The root goes up as the parent's
 * layout field, so this class keeps no separate root field. hasPendingBindings(),
 * executeBindings() and invalidateAll() then share mDirtyFlags under the object's lock.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import com.ralrenor.utecPartner.R;

public class LayoutFloorListItemBindingImpl extends LayoutFloorListItemBinding {

    public static final android.util.SparseIntArray VIEWS_BY_ID;
    static {
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(R.id.relatedLayout, 1);
        VIEWS_BY_ID.put(R.id.enter_ground_floor_height, 2);
        VIEWS_BY_ID.put(R.id.seperator_groundfloor, 3);
        VIEWS_BY_ID.put(R.id.plot_area_wrapper_ground, 4);
        VIEWS_BY_ID.put(R.id.tvTitle, 5);
        VIEWS_BY_ID.put(R.id.check_box_floor_first, 6);
    }
    /**
     * All bits set, so hasPendingBindings() is true from construction.
     */
    public long mDirtyFlags = -1L;

    public LayoutFloorListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the root plus six mapped views; the largest slot, 6 for check_box_floor_first, is
        // the last index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_BY_ID));
    }
    private LayoutFloorListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. Slot 3, seperator_groundfloor, is cast
        // only to View, so any widget type there passes the cast.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // layout is slot 0, the root, so this clears the root's tag before the binding is stored
        // on it.
        this.layout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Raises the dirty flag and schedules the first executeBindings() pass.
        invalidateAll();
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks all bindings as clean.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // hasPendingBindings() stays false after this until invalidateAll() raises the flag
            // again.
            mDirtyFlags = 0L;
        }
    }

    // Marks the bindings dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // This layout observes no fields.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
