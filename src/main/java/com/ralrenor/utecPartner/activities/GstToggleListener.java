/*
 * Mirrors a GST on/off switch. The checked state is stored in the activity's gstSelected flag, and
 * the GST layout is shown when checked and set to GONE when unchecked.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

public class GstToggleListener implements CompoundButton.OnCheckedChangeListener{

    public final SummaryPlanDetailActivityNew activity;
    public final RelativeLayout  gstLayout;

    public GstToggleListener(SummaryPlanDetailActivityNew activity, RelativeLayout gstLayout){
        this.activity = activity;
        this.gstLayout = gstLayout;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The flag is written on every change, so it tracks the switch's latest state.
        activity.gstSelected = isChecked;
        if (isChecked) {
            gstLayout.setVisibility(View.VISIBLE);
        } else {
            gstLayout.setVisibility(View.GONE);
        }
    }
}
