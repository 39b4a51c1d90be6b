/*
 * Click handler that passes scheduleCallTag to the activity's selectMethod, marking the
 * schedule-call option as chosen and enabling the next button.
 */
package com.ralrenor.utecPartner.threed.choose_data;

import android.view.View;

public final class ScheduleCallSelectListener implements View.OnClickListener{

    public final ChooseDataSharingMethod3D activity;

    public ScheduleCallSelectListener(ChooseDataSharingMethod3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectMethod(activity.scheduleCallTag);
    }
}
