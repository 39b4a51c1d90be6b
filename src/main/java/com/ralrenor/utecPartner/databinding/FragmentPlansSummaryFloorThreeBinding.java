/*
 * Abstract base for the floor-three plans summary binding. Its constructor takes the layout's
 * views in a fixed order, which any subclass must match when it casts its bindings slots.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

public abstract class FragmentPlansSummaryFloorThreeBinding extends androidx.databinding.ViewDataBinding {

    public FragmentPlansSummaryFloorThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView additionalRequirements
        , android.widget.TextView additionalRequirementsVal
        , android.widget.RadioGroup flatRadioGroup
        , android.widget.RadioButton oneBhkRadio
        , android.widget.LinearLayout radioLinear
        , androidx.recyclerview.widget.RecyclerView rvThirdFloorSummary
        , android.widget.RadioButton threeBhkRadio
        , android.widget.RadioButton twoBhkRadio
        , android.widget.TextView txtStudyRoomValue
        , android.widget.TextView txtUtilityRoomValue
        , android.widget.TextView txtWashroomValue
    ) {
        // Only the component, root and field count reach ViewDataBinding. The class declares no
        // fields, so the view arguments are not stored here.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
