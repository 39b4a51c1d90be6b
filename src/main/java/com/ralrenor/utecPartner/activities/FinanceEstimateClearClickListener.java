/*
 * On click, cancels the estimate dialog, empties the activity's four estimate lists and sets
 * selectedIndex back to -1, then finishes the activity only if closeOnCancel is set.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class FinanceEstimateClearClickListener implements View.OnClickListener {
    public final FinanceDetailedEstimateActivity activity;

    @Override
    public final void onClick(View view) {
        activity.estimateDialog.cancel();
        activity.estimateItems.clear();
        activity.estimateLabels.clear();
        activity.estimateUnits.clear();
        activity.estimateNames.clear();
        activity.selectedIndex = -1;
        if (activity.closeOnCancel) {
            activity.finish();
        }
    }

    public FinanceEstimateClearClickListener(FinanceDetailedEstimateActivity activity) {
        this.activity = activity;
    }
}
