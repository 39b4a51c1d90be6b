/*
 * Click handler that starts the 3D budget screen on top of the summary activity it holds, passing
 * a refresh extra.
 */
package com.ralrenor.utecPartner.threed.summary.activity;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.threed.budget.BudgetActivity3D;

public final class OpenBudgetListener implements View.OnClickListener {
    public final SummaryActivity3D activity;

    public OpenBudgetListener(SummaryActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, BudgetActivity3D.class);
        // The key "refresh" and value 1 are the same in every open-screen listener in this
        // package, so a change here should be matched across them.
        intent.putExtra("refresh", 1);
        activity.startActivity(intent);
    }
}
