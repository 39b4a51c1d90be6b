/*
 * Click handler that starts the 3D schedule-call screen from the summary activity it holds, with a
 * refresh extra.
 */
package com.ralrenor.utecPartner.threed.summary.activity;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.threed.schedule_call.ScheduleCallActivity3D;

public final class OpenScheduleCallListener implements View.OnClickListener {
    public final SummaryActivity3D activity;

    public OpenScheduleCallListener(SummaryActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ScheduleCallActivity3D.class);
        // Same "refresh" key and value 1 sent by all the open-screen listeners in this package, so
        // keep them consistent.
        intent.putExtra("refresh", 1);
        activity.startActivity(intent);
    }
}
