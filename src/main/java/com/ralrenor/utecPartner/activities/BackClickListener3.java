/*
 * With launchMode 1 the activity finishes directly and skips onBackPressed. Any other mode goes
 * through onBackPressed and whatever back handling the activity defines.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class BackClickListener3 implements View.OnClickListener {

    public final PlansBudgetDetailActivity budgetActivity;

    public BackClickListener3(PlansBudgetDetailActivity budgetActivity) {
        this.budgetActivity = budgetActivity;
    }

    @Override
    public final void onClick(View v) {
        if (budgetActivity.launchMode == 1) {
            budgetActivity.finish();
        } else {
            budgetActivity.onBackPressed();
        }
    }
}
