/*
 * Connects the floor-three plans summary layout to its binding object. The public constructor
 * gathers the root and eleven tagged views into a bindings array through mapBindings. The private
 * constructor casts each slot to its view type for the superclass, then tags the root with this
 * binding. No values are ever written to the views. The only state is dirtyFlags: invalidateAll()
 * sets it to 1 and asks for a rebind, executeBindings() clears it to 0, and hasPendingBindings()
 * reports whether it is nonzero. All three methods take the binding's monitor to do so.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import com.ralrenor.utecPartner.R;

public class FragmentPlansSummaryFloorThreeBindingImpl extends FragmentPlansSummaryFloorThreeBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio_linear, 1);
        sViewsWithIds.put(R.id.flat_radioGroup, 2);
        sViewsWithIds.put(R.id.one_bhk_radio, 3);
        sViewsWithIds.put(R.id.two_bhk_radio, 4);
        sViewsWithIds.put(R.id.three_bhk_radio, 5);
        sViewsWithIds.put(R.id.rv_third_floor_summary, 6);
        sViewsWithIds.put(R.id.additional_requirements, 7);
        sViewsWithIds.put(R.id.additional_requirements_val, 8);
        sViewsWithIds.put(R.id.txt_washroom_value, 9);
        sViewsWithIds.put(R.id.txt_utility_room_value, 10);
        sViewsWithIds.put(R.id.txt_study_room_value, 11);
    }
    public final android.widget.RelativeLayout mboundView0;

    public FragmentPlansSummaryFloorThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is one more than the highest slot, 11, so every id in sViewsWithIds has a place, with
        // slot 0 holding the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentPlansSummaryFloorThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at its slot. bindings[6] is the RecyclerView
        // from rv_third_floor_summary, passed as the sixth view argument as the superclass
        // expects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after the views and tags are set. The field initializer set every bit, and
        // invalidateAll() narrows them to 1.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that executeBindings() and invalidateAll() use to write dirtyFlags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    //dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
