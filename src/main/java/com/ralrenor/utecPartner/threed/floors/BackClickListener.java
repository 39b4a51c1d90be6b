/*
 * Handles the toolbar back arrow on the floors screen. Depending on the activity's refresh flag,
 * it either returns to the requirements screen or performs an ordinary back, and then it applies
 * the fade exit animation.
 */
package com.ralrenor.utecPartner.threed.floors;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.threed.requirements_screen.RequirementsScreen3D;

public final class BackClickListener implements View.OnClickListener {
    public final FloorSelectionActivity3D activity;

    public BackClickListener(FloorSelectionActivity3D floorSelectionActivity3D) {
        this.activity = floorSelectionActivity3D;
    }

    @Override
    public final void onClick(View view) {
        // Any refresh value other than 1, including the default 0, takes the clear-top route, and
        // this activity finishes after starting the requirements screen.
        if (activity.refreshFlag != 1) {
            Intent intent = new Intent(activity, RequirementsScreen3D.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.onBackPressed();
        }
        activity.overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }
}
