/*
 * Handles the expert-review reply for ExpertDetailsActivity. A null or non-success reply shows the
 * default error toast. A success reply is cast to GetExpertReviewResponse and, when its result is
 * non-null, stored in the activity's reviewData before populateViews redraws from it.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.responseObjects.GetExpertReviewResponse;

public final class ExpertDetailsReviewListener implements NetworkManagerListener {
    public final ExpertDetailsActivity activity;

    public ExpertDetailsReviewListener(ExpertDetailsActivity expertDetailsActivity) {
        this.activity = expertDetailsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        } else {
            GetExpertReviewResponse getExpertReviewResponse = (GetExpertReviewResponse) restResponse;
            if (getExpertReviewResponse.getResult() != null) {
                // reviewData is set before populateViews, so the views are built from the new
                // data. A null result leaves both untouched and shows no message.
                activity.reviewData = getExpertReviewResponse.getResult();
                activity.populateViews();
            }
        }
    }
}
