/*
 * Ties a compound button on SummaryPlanDetailActivityNew to its GST section. Each change copies
 * the checked state into the activity's gstSelected flag, then shows the given layout when checked
 * and sets it to GONE, freeing its space, when unchecked.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

public class GstToggleCheckedListener implements CompoundButton.OnCheckedChangeListener{

    public final SummaryPlanDetailActivityNew activity;
    public final RelativeLayout gstLayout;

    public GstToggleCheckedListener(final SummaryPlanDetailActivityNew activity, final RelativeLayout layout) {
        this.activity = activity;
        this.gstLayout = layout;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        activity.gstSelected = isChecked;
        if(isChecked) {
            gstLayout.setVisibility(View.VISIBLE);
        } else {
            gstLayout.setVisibility(View.GONE);
        }
    }

}
