/*
 * Handles the budget details response for the estimate table screen. A success is handed to
 * BudgetingHelper to fill the calculator, and any other status shows the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.BudgetResult;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.BudgetDetailsResponse;

import java.util.Objects;

public final class BudgetEstimateTableListener implements NetworkManagerListener {
    public final BudgetEstimateTableActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        // Only the exact status "success" counts. Any other status, including null, falls through
        // to the toast, and the cast to BudgetDetailsResponse happens only on success.
        if ("success".equals(restResponse.getStatus())) {
            BudgetDetailsResponse budgetDetailsResponse = (BudgetDetailsResponse) restResponse;
            // A success with no result returns silently, showing neither details nor an error.
            if (budgetDetailsResponse.getResult() != null) {
                BudgetResult result = budgetDetailsResponse.getResult();
                // The helper is initialized with the activity and then given the whole result.
                BudgetingHelper budgetingHelper = BudgetingHelper.initialize(activity);
                budgetingHelper.setBudgetCalculatorDetails(result);
                return;
            }
            return;
        }
        AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
    }

    public BudgetEstimateTableListener(BudgetEstimateTableActivity budgetEstimateTableActivity) {
        this.activity = budgetEstimateTableActivity;
    }
}
