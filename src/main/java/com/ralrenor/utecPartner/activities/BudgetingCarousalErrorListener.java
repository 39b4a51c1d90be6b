package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class BudgetingCarousalErrorListener implements NetworkManagerListener {
    public final BudgetingCarousalActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        BudgetingCarousalActivity activity = this.activity;
        // Returns on success and on any response for which equalsRestResponseCode with "E422" is
        // false. Only the E422 case fills errorDetails and walks it.
        if ((response != null && response.getStatus().equals("success")) || !AppHelpers.equalsRestResponseCode(response, "E422")) {
            return;
        }
        AppHelpers.addAllErrorDetails(response, activity.errorDetails);
        if (!activity.errorDetails.isEmpty()) {
            int i = 0;
            // The loop index is returned by showErrorMessageAndSum, so it decides how far each pass
            // advances.
            while (i < activity.errorDetails.size()) {
                i = AppHelpers.showErrorMessageAndSum((ErrorDetails) AppHelpers.getRestErrorDetail(response, i), activity.getApplicationContext(), 3, i, 1);
            }
        }
    }

    public BudgetingCarousalErrorListener(BudgetingCarousalActivity activity) {
        this.activity = activity;
    }
}
