/*
 * Click handler that opens HomeBuildingStagesActivity for a result and sends the activity's
 * current stage list with it.
 */
package com.ralrenor.utecPartner.activities.mandatory.solar_service;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.mandatory.components.HomeBuildingStagesActivity;

public final class SolarServiceOpenStagesClickListener implements View.OnClickListener {
    public final SolarServiceMandatoryActivity activity;

    public SolarServiceOpenStagesClickListener(SolarServiceMandatoryActivity solarServiceMandatoryActivity) {
        this.activity = solarServiceMandatoryActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, HomeBuildingStagesActivity.class);
        // The stages screen must read the list under this same key, list_of_stage_package.
        intent.putExtra("list_of_stage_package", this.activity.stageList);
        // Request code 401 lets the activity's result handling tell replies from the stages screen
        // apart.
        this.activity.startActivityForResult(intent, 401);
    }
}
