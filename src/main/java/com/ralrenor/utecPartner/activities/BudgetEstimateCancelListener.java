/*
 * On cancel, this sets the activity's shareSheetDialog back to cancelable. The dialogInterface
 * argument is ignored, so it acts on shareSheetDialog whichever dialog fired.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class BudgetEstimateCancelListener implements DialogInterface.OnCancelListener {

    public final BudgetEstimateTableActivity budgetEstimateTableActivity;

    public BudgetEstimateCancelListener(BudgetEstimateTableActivity activity) {
        this.budgetEstimateTableActivity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.budgetEstimateTableActivity.shareSheetDialog.setCancelable(true);
    }
}
