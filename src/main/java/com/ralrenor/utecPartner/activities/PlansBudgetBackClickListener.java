/*
 * Handles the back control of the plans budget screen. originType decides between a normal back
 * press and a fresh trip to the requirements main screen.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class PlansBudgetBackClickListener implements View.OnClickListener {

    public final PlansBudgetDetailActivity plansBudgetActivity;

    public PlansBudgetBackClickListener(PlansBudgetDetailActivity plansBudgetActivity) {
        this.plansBudgetActivity = plansBudgetActivity;
    }

    @Override
    public final void onClick(View view) {

        if (plansBudgetActivity.originType == 1) {
            plansBudgetActivity.onBackPressed();
        } else {
            Intent intent = new Intent(plansBudgetActivity, RequirementsMainScreenActivity.class);
            // CLEAR_TOP removes activities above an existing requirements main screen in the task
            // instead of stacking another one on top; this screen then finishes.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            plansBudgetActivity.startActivity(intent);
            plansBudgetActivity.finish();
        }
    }
}
