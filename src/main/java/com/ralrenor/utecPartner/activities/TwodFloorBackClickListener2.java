package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class TwodFloorBackClickListener2 implements View.OnClickListener {
    public final TwodFloorSelectionActivity activity;

    public TwodFloorBackClickListener2(TwodFloorSelectionActivity twodFloorSelectionActivity) {
        this.activity = twodFloorSelectionActivity;
    }

    @Override
    public final void onClick(View view) {
        // Any refreshMode other than 1 goes to RequirementsMainScreenActivity with
        // FLAG_ACTIVITY_CLEAR_TOP, which clears the screens above it, and this activity
        // finishes. A refreshMode of 1 uses normal back handling.
        if (activity.refreshMode != 1) {
            Intent intent = new Intent(activity, RequirementsMainScreenActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        activity.onBackPressed();
    }
}
