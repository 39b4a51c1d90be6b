/*
 * Handles the back action on the rough-sketch detail screen. A launchSource of 1 uses normal back
 * navigation. Any other value opens RequirementsMainScreenActivity with FLAG_ACTIVITY_CLEAR_TOP
 * and then finishes this screen.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class PlansRoughSketchBackClickListener implements View.OnClickListener {
    public final PlansRoughSketchDetailActivity activity;

    public PlansRoughSketchBackClickListener(PlansRoughSketchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.launchSource != 1) {
            Intent intent = new Intent(activity, RequirementsMainScreenActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.onBackPressed();
        }
    }
}
