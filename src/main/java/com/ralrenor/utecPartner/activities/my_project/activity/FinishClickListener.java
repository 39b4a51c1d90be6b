/*
 * Closes the held SolarPanelServiceDetailActivity by calling finish on each click of the view this
 * listener is set on.
 */
package com.ralrenor.utecPartner.activities.my_project.activity;

import android.app.Activity;
import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    public final SolarPanelServiceDetailActivity activity;

    public FinishClickListener(SolarPanelServiceDetailActivity solarPanelServiceDetailActivity) {
        activity = solarPanelServiceDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // The local shadows the field but holds the same activity.
        Activity activity = this.activity;
        activity.finish();
    }
}
