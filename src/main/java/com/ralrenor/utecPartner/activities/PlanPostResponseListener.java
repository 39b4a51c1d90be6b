package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostTypicalResponse;

/**
 * Handles the reply to a plan post from ExperienceThreeDPlanActivity. A non-success status or an
 * unusable reply gives the user visible feedback.
 */
public final class PlanPostResponseListener implements NetworkManagerListener {
    public final ExperienceThreeDPlanActivity activity;

    public PlanPostResponseListener(ExperienceThreeDPlanActivity experienceThreeDPlanActivity) {
        this.activity = experienceThreeDPlanActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        try {
            String successStatus = "success";
            // Because the comparison starts from the literal, a null status counts as failure
            // instead of throwing.
            if (successStatus.equals(restResponse.getStatus())) {
                // A success reply must be a PostTypicalResponse. A reply of another type, or a
                // null restResponse, throws, and the outer catch shows the error toast.
                PostTypicalResponse postTypicalResponse = (PostTypicalResponse) restResponse;
                if (postTypicalResponse.getResult() != null) {
                    try {
                        postTypicalResponse.getResult();
                    } catch (Exception unused) {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
                    }
                }
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception unused2) {
            AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
