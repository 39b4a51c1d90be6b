/*
 * Fills VaastuScoreActivity from the score reply: the overall score text, a parsed numeric score
 * that switches the advice texts when low, the translated status, and the room-wise list for the
 * recycler. Each field is applied only when present and non-empty. All steps share one try block,
 * so any failure shows the default error toast and skips the steps after it.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.responseObjects.GetVaastuScoreResponse;

public final class VaastuScoreResponseListener implements NetworkManagerListener {
    public final VaastuScoreActivity activity;

    public VaastuScoreResponseListener(VaastuScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // A null reply is ignored without any message.
        if (restResponse != null) {
            try {
                if (restResponse.getStatus().equalsIgnoreCase("success")) {
                    String message = "processVaastuScore: " + restResponse;
                    GetVaastuScoreResponse getVaastuScoreResponse = (GetVaastuScoreResponse) restResponse;
                    if (!(getVaastuScoreResponse.getPayload() == null || getVaastuScoreResponse.getPayload().getData() == null)) {
                        if (!(getVaastuScoreResponse.getPayload().getData().getOverallVastuScore() == null || TextUtils.isEmpty(getVaastuScoreResponse.getPayload().getData().getOverallVastuScore()))) {
                            String overallVastuScore = getVaastuScoreResponse.getPayload().getData().getOverallVastuScore();
                            activity.overallRateText.setText(overallVastuScore);
                            // The number is the text before the first character with code 47. If
                            // that character is missing, indexOf gives -1, substring throws, and
                            // the catch shows the error toast.
                            activity.overallScore = Float.parseFloat(getVaastuScoreResponse.getPayload().getData().getOverallVastuScore().substring(0, overallVastuScore.indexOf(47)));
                            // For example, a prefix of 7.5 parses to 7.5, which is below 8.0, so
                            // both advice texts change. At 8.0 or above they keep their previous
                            // values.
                            if (activity.overallScore < 8.0f) {
                                activity.compliantText.setText(activity.getResources().getString(R.string.get_2d_vaastu));
                                activity.infoText.setText(activity.getResources().getString(R.string.worried_about_vaastu));
                            }
                        }
                        if (!(getVaastuScoreResponse.getPayload().getData().getVastuScoreStatusTranslated() == null || TextUtils.isEmpty(getVaastuScoreResponse.getPayload().getData().getVastuScoreStatusTranslated()))) {
                            activity.overallReviewText.setText(getVaastuScoreResponse.getPayload().getData().getVastuScoreStatusTranslated());
                        }
                        if (getVaastuScoreResponse.getPayload().getData().getRoomWiseVastuScore() != null) {
                            // The list is replaced, not merged, before the recycler is set up
                            // again.
                            activity.roomWiseList = getVaastuScoreResponse.getPayload().getData().getRoomWiseVastuScore();
                            activity.initRecyclerView();
                        }
                    }
                }
            } catch (Exception e) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
                e.getMessage();
            }
        }
    }
}
