package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

/**
 * Handles dialog cancellation in {@link FinanceDetailedEstimateActivity}.
 * Makes the progress dialog cancelable and marks the activity as cancelled.
 */
public final class EstimateCancelListener implements DialogInterface.OnCancelListener {

    public EstimateCancelListener(final FinanceDetailedEstimateActivity activity) {
        this.financeDetailedEstimateActivity = activity;
    }

    public final FinanceDetailedEstimateActivity financeDetailedEstimateActivity;

    /**
     * Makes the progress dialog cancelable and sets isCancelled to TRUE for the activity to check.
     */
    @Override
    public final void onCancel(android.content.DialogInterface dialog) {
        financeDetailedEstimateActivity.progressDialog.setCancelable(true);
        financeDetailedEstimateActivity.isCancelled = Boolean.TRUE;
    }
}
