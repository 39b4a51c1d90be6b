/*
 * The constructor accepts eleven views of fragment_plans_summary_floor_one. It passes the binding
 * component, root and local field count on to ViewDataBinding, which tracks that many observed
 * fields.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_plans_summary_floor_one: the views that FragmentPlansSummaryFloorOneBindingImpl hands in by id.
 */
public abstract class FragmentPlansSummaryFloorOneBinding extends ViewDataBinding {

    /**
     * Callers must supply the eleven views in this parameter order. The three RadioButtons share a
     * type, so mixing them up would still compile.
     */
    public FragmentPlansSummaryFloorOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView additionalRequirements,
            android.widget.TextView additionalRequirementsVal,
            android.widget.RadioGroup flatRadioGroup,
            android.widget.RadioButton oneBhkRadio,
            android.widget.LinearLayout radioLinear,
            androidx.recyclerview.widget.RecyclerView rvFirstFloorSummary,
            android.widget.RadioButton threeBhkRadio,
            android.widget.RadioButton twoBhkRadio,
            android.widget.TextView txtStudyRoomValue,
            android.widget.TextView txtUtilityRoomValue,
            android.widget.TextView txtWashroomValue) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
