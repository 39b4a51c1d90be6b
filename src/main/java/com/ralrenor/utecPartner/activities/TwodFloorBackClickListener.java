package com.ralrenor.utecPartner.activities;

import android.view.View;

/**
 * TwodFloorBackClickListener is a {@link View.OnClickListener} implemented object
 * for handling the back click for exiting the activity, it takes TwodFloorSelectionActivity as
 * a parameter to perform this task
 */

public final class TwodFloorBackClickListener implements View.OnClickListener {

    public final TwodFloorSelectionActivity floorSelectionActivity;

    public TwodFloorBackClickListener(TwodFloorSelectionActivity floorSelectionActivity) {
        this.floorSelectionActivity = floorSelectionActivity;
    }

    /**
     * The on-screen back control goes through onBackPressed, so any back handling the activity
     * overrides applies to both the control and the hardware key.
     */
    @Override
    public final void onClick(View v) {
        floorSelectionActivity.onBackPressed();
    }
}
