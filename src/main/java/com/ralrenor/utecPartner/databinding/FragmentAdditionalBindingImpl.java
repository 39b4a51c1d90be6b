/*
 * Concrete binding for the layout above that also owns one included layout binding. Construction
 * maps 31 slots (the root, the include at slot 1, then 29 ids), hands them to the base in
 * parameter order, registers itself as the include's container and invalidates both bindings.
 * Afterwards every state change fans out to the include. invalidateAll() dirties both before
 * requesting a rebind, executeBindings() clears its own flags and then runs the include's,
 * hasPendingBindings() checks both, and setLifecycleOwner() forwards the owner. Its own state is
 * only the dirty flags guarded by this object's lock.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utecPartner.R;

public class FragmentAdditionalBindingImpl extends FragmentAdditionalBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIndexMap;
    static {
        // Sized 31 to match the mapped array. setIncludes(0, ...) says the view at slot 0 (the
        // root) contains one include tagged include_bottom_next_prev_layout. That include's
        // binding goes into slot 1 and is inflated from R.layout.include_bottom_next_prev_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, new String[] {"include_bottom_next_prev_layout"}, new int[] {1}, new int[] {R.layout.include_bottom_next_prev_layout});
        viewIndexMap = new SparseIntArray();
        // Plain ids start at slot 2 because slot 1 belongs to the include.
        viewIndexMap.put(R.id.btn_add_car_parking, 2);
        viewIndexMap.put(R.id.layout_edit_delete_car_parking, 3);
        viewIndexMap.put(R.id.edit_cars, 4);
        viewIndexMap.put(R.id.delete_cars, 5);
        viewIndexMap.put(R.id.layout_for_car_parking, 6);
        viewIndexMap.put(R.id.parking_for_car, 7);
        viewIndexMap.put(R.id.no_of_cars, 8);
        viewIndexMap.put(R.id.btn_add_bike_parking, 9);
        viewIndexMap.put(R.id.layout_edit_delete_bike_parking, 10);
        viewIndexMap.put(R.id.edit_bikes, 11);
        viewIndexMap.put(R.id.delete_bikes, 12);
        viewIndexMap.put(R.id.layout_for_bike_parking, 13);
        viewIndexMap.put(R.id.parking_for_bike, 14);
        viewIndexMap.put(R.id.no_of_bikes, 15);
        viewIndexMap.put(R.id.lift_checkbox, 16);
        viewIndexMap.put(R.id.basement_checkbox, 17);
        viewIndexMap.put(R.id.wheelchair_checkbox, 18);
        viewIndexMap.put(R.id.tvRentProperty, 19);
        viewIndexMap.put(R.id.radioGroupRentRoom, 20);
        viewIndexMap.put(R.id.radioRoomRentYes, 21);
        viewIndexMap.put(R.id.radioRoomRentNo, 22);
        viewIndexMap.put(R.id.text_type_staircase, 23);
        viewIndexMap.put(R.id.radio_linear, 24);
        viewIndexMap.put(R.id.staircase_radioGroup, 25);
        viewIndexMap.put(R.id.external_radio, 26);
        viewIndexMap.put(R.id.duplex_radio, 27);
        viewIndexMap.put(R.id.additional_amenities_edt, 28);
        viewIndexMap.put(R.id.feedback_text, 29);
        viewIndexMap.put(R.id.utec_loader_view, 30);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout mboundView0;

    public FragmentAdditionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes makes mapBindings put the include's binding in slot 1 instead of a
        // plain view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, viewIndexMap));
    }
    private FragmentAdditionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count here is 1, not the 0 used by the other layouts, and
        // invalidateAll() below sets 0x2 instead of 0x1. bindings[1] is cast to the include's
        // binding type.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[28]
            , (android.widget.CheckBox) bindings[17]
            , (com.ralrenor.utecPartner.databinding.IncludeBottomNextPrevLayoutBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TableLayout) bindings[13]
            , (android.widget.TableLayout) bindings[6]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[30]
            , (android.widget.CheckBox) bindings[18]
            );
        // this binding becomes the container of the included layout's binding
        if (this.bottomLayoutBinding!= null) {
            // With a containing binding set, requestRebind() on the include is passed up to this
            // binding instead of scheduling a pass of its own.
            this.bottomLayoutBinding.mContainingBinding = this;
        }
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this outer binding means a lookup from the root view returns it,
        // not the include's binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // clears the dirty flags and runs the included layout's pending bindings
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Runs after the lock is released. executeBindingsOn only does work on the include when
        // that binding reports pending bindings.
        executeBindingsOn(this.bottomLayoutBinding);
    }

    // true while this or the included layout has pending bindings
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with pending work keeps this binding reported as pending, so a refresh of the
        // outer binding also covers the include.
        if (bottomLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    // marks everything dirty, including the included layout, and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only flag this binding sets, and executeBindings() resets it to 0.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated before requestRebind(), so both bindings are already dirty when the
        // rebind is requested.
        bottomLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The base records the owner for this binding, and the include gets the same owner so both
        // follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bottomLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }
}
