/*
 * Switches the house plans list between two display modes. showPlanDetails becomes true only when
 * the checked id is the first toggle button's. notifyDataSetChanged then makes the adapter rebind
 * every row, so the rows read the new flag.
 */
package com.ralrenor.utecPartner.activities;

import android.widget.RadioGroup;

public final class ViewAllHousePlansCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final ViewAllHousePlansActivityNew activity;

    public ViewAllHousePlansCheckedChangeListener(ViewAllHousePlansActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        this.activity.showPlanDetails = checkId == this.activity.firstToggleButton.getId();
        this.activity.housePlansAdapter.notifyDataSetChanged();
    }
}
