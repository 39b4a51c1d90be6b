/*
 * Builds the room-selection binding. Twelve ids map to slots 1 to 12, mapBindings fills a 13-entry
 * array with the root at slot 0, and the constructor casts the entries into the superclass in
 * order. The layout declares no variables and watches no fields, so rebinding only clears a dirty
 * flag.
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
 * Binds layout activity_vaastu_score_room_selection: its root in slot 0, tagged "layout/activity_vaastu_score_room_selection_0", and the views of ActivityVaastuScoreRoomSelectionBinding in slots 1 to 12,
 * found by id.
 */
public class ActivityVaastuScoreRoomSelectionBindingImpl extends ActivityVaastuScoreRoomSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the alphabetical order of the ids, from back_arrow at 1 to which_rooms_text
        // at 12. That order must match the superclass parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 1);
        sViewsWithIds.put(R.id.blur_view, 2);
        sViewsWithIds.put(R.id.direction_name, 3);
        sViewsWithIds.put(R.id.first_checkbox, 4);
        sViewsWithIds.put(R.id.okay_btn, 5);
        sViewsWithIds.put(R.id.question_mark, 6);
        sViewsWithIds.put(R.id.read_now, 7);
        sViewsWithIds.put(R.id.rooms_recycler_view, 8);
        sViewsWithIds.put(R.id.second_checkbox, 9);
        sViewsWithIds.put(R.id.select_rooms_button, 10);
        sViewsWithIds.put(R.id.tutorial_layout, 11);
        sViewsWithIds.put(R.id.which_rooms_text, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVaastuScoreRoomSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the twelve mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityVaastuScoreRoomSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fourth and ninth arguments are cast to CheckBox and the eighth to RecyclerView. A
        // layout change that gives first_checkbox, second_checkbox or rooms_recycler_view another
        // type fails here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has located it.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this instance from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requests the first bind, so the binding starts out pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only whether the flag is nonzero matters.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (0 is passed to super), so no change is ever handled
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; clearing the flag ends the pending state.
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
