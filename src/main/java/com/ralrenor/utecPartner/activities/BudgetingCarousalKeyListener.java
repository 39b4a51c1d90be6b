package com.ralrenor.utecPartner.activities;

import android.view.KeyEvent;
import android.view.View;

public final class BudgetingCarousalKeyListener implements View.OnKeyListener {
    public final BudgetingCarousalActivity activity;
    @Override
    public final boolean onKey(View v, int i, KeyEvent event) {
        // Key codes other than back return false so the system still handles them.
        if (i != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // This runs for every back key event, both down and up.
        activity.onBackPressed();
        return true;
    }

    public BudgetingCarousalKeyListener(BudgetingCarousalActivity budgetingCarousalActivity) {
        this.activity = budgetingCarousalActivity;
    }
}
