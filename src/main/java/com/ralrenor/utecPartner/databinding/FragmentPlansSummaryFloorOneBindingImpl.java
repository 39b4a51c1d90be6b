/*
 * Connects the floor-one plans summary layout to its binding object. The public constructor
 * collects the tagged views into a twelve-slot array with mapBindings. The private constructor
 * casts those slots for the superclass, clears the root RelativeLayout's tag and tags the root
 * with this binding. executeBindings() writes nothing to any view and only clears dirtyFlags, so
 * hasPendingBindings() reports true from construction until the first rebind. It reports true
 * again after each invalidateAll(), which sets the flag to 1 and calls requestRebind(). These
 * three methods touch dirtyFlags only under the binding's own monitor.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import com.ralrenor.utecPartner.R;

public class FragmentPlansSummaryFloorOneBindingImpl extends FragmentPlansSummaryFloorOneBinding {

    /**
     * Slot 0 of the bindings array holds the root, so these ids take slots 1 to 11. mapBindings
     * finds each id in the view tree and stores that view at its slot, for example
     * rv_first_floor_summary at bindings[6].
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio_linear, 1);
        sViewsWithIds.put(R.id.flat_radioGroup, 2);
        sViewsWithIds.put(R.id.one_bhk_radio, 3);
        sViewsWithIds.put(R.id.two_bhk_radio, 4);
        sViewsWithIds.put(R.id.three_bhk_radio, 5);
        sViewsWithIds.put(R.id.rv_first_floor_summary, 6);
        sViewsWithIds.put(R.id.additional_requirements, 7);
        sViewsWithIds.put(R.id.additional_requirements_val, 8);
        sViewsWithIds.put(R.id.txt_washroom_value, 9);
        sViewsWithIds.put(R.id.txt_utility_room_value, 10);
        sViewsWithIds.put(R.id.txt_study_room_value, 11);
    }
    public final android.widget.RelativeLayout mboundView0;

    public FragmentPlansSummaryFloorOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentPlansSummaryFloorOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not slot order, so bindings[7] comes
        // first and bindings[9] last. The 0 means no observable fields are tracked.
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
        // Runs last, after every view and tag is set. The field initializer has already set all
        // bits by this point, and invalidateAll() narrows them to 1.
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
