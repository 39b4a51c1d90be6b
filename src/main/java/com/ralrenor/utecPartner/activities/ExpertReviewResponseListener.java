/*
 * Handles the reply to an expert review request for MaterialSearchDetailsActivity. A missing or
 * non-success reply shows the default error message. A success that carries a result stores it in
 * the activity's reviewData, and then the activity fills its details view.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.responseObjects.GetExpertReviewResponse;

public final class ExpertReviewResponseListener implements NetworkManagerListener {
    public final MaterialSearchDetailsActivity activeExpertActivity;

    public ExpertReviewResponseListener(MaterialSearchDetailsActivity activity) {
        this.activeExpertActivity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {

        // The status is compared with "success" case-sensitively, so any other spelling counts as
        // a failure.
        if (response == null || !"success".equals(response.getStatus())) {
            // Show error toast
            AppHelpers.showMaterialSearchMessage(activeExpertActivity, R.string.common_default_error_message, activeExpertActivity.getApplicationContext(), 3);
            return;
        }

        // Cast and validate review response
        GetExpertReviewResponse reviewResponse = (GetExpertReviewResponse) response;
        // A success without a result ends silently: no message is shown and reviewData is left
        // unchanged.
        if (reviewResponse.getResult() == null) {
            return;
        }

        // Store review data and populate UI
        activeExpertActivity.reviewData = reviewResponse.getResult();
        activeExpertActivity.populateDetails();
    }
}
