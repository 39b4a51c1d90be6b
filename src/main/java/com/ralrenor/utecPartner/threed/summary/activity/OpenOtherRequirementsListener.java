/*
 * Click handler that starts the other-requirements screen from the 3D summary, passing two integer
 * extras.
 */
package com.ralrenor.utecPartner.threed.summary.activity;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.threed.other_requirements.OtherRequirements3D;

public final class OpenOtherRequirementsListener implements View.OnClickListener {
    public final SummaryActivity3D activity;

    public OpenOtherRequirementsListener(SummaryActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, OtherRequirements3D.class);
        intent.putExtra("refresh", 1);
        // Only this listener adds the "3D" extra, set to 1, alongside the refresh extra shared by
        // all the open-screen listeners.
        intent.putExtra("3D", 1);
        activity.startActivity(intent);
    }
}
