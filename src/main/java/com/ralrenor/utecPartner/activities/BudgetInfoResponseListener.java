/*
 * Handles the budget details reply for the budgeting carousel. A null reply or a non-success
 * status shows the generic error toast and stops there; a success stores the result through
 * BudgetingHelper and then hands control back to the activity's validateAndProceed.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.BudgetDetailsResponse;

/**
 * Keeps the budget details fetched for the carousel's pincode, which BudgetEstimateTableActivity
 * reads, then checks the typed area and opens the estimate table.
 */
public final class BudgetInfoResponseListener implements NetworkManagerListener {
    public final BudgetingCarousalActivity activity;

    public BudgetInfoResponseListener(BudgetingCarousalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response == null || !"success".equals(response.getStatus())) {
            AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
            return;
        }
        // A success whose result is null does nothing at all: no toast and no navigation.
        if (((BudgetDetailsResponse) response).getResult() != null) {
            // The details are stored before validateAndProceed runs, so anything it opens reads
            // this reply's values and not an earlier pincode's.
            BudgetingHelper.initialize(activity).setBudgetCalculatorDetails(((BudgetDetailsResponse) response).getResult());
            activity.validateAndProceed();
        }
    }
}
