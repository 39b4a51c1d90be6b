/*
 * Click handler that selects the schedule-call option on the data-sharing screen through
 * selectMethod with the activity's scheduleCallTag.
 */
package com.ralrenor.utecPartner.threed.choose_data;

import android.view.View;

public final class ScheduleCallTabListener implements View.OnClickListener {

    public final ChooseDataSharingMethod3D activity;

    public ScheduleCallTabListener(ChooseDataSharingMethod3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectMethod(activity.scheduleCallTag);
    }
}
