/*
 * Restart action for the estimates flow: it closes the activity's popup dialog, opens the
 * budgeting carousel screen and finishes the current estimates activity.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import java.util.HashMap;

public final class EstimatesRestartClickListener implements View.OnClickListener {
    public final EstimatesFirstActivity activity;

    public EstimatesRestartClickListener(EstimatesFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.popupDialog.dismiss();
        HashMap<String, String> eventValue = new HashMap<>();
        HashMap<String, Object> props = new HashMap<>();

        Intent intent = new Intent(activity, BudgetingCarousalActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses a carousel instance already in the task and
        // drops the activities above it, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
