package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class PlanCheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    public final CustomizeTwoDPlanActivity activity;
    public final View view;

    public PlanCheckedChangeListener2(CustomizeTwoDPlanActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Acts only when the button becomes checked, so unchecking leaves areaEnteredManually and the
     * selection as they were. areaEnteredManually is cleared before clearAreaFields runs.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        if (isChecked) {
            activity.areaEnteredManually = false;
            activity.clearAreaFields(view);
        }
    }
}
