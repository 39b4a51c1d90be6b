package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostTypicalResponse;

public final class SummaryPlanTypicalListener implements NetworkManagerListener {
    public final SummaryPlanDetailActivityNew activity;

    public SummaryPlanTypicalListener(SummaryPlanDetailActivityNew activity) {
        this.activity = activity;
    }

    /**
     * Only failure is surfaced, as a toast, and a success changes nothing on screen. A null
     * response or a response of another type is caught by the outer catch and also shows the error toast.
     */
    @Override
    public final void onResponse(RestResponse restResponse) {
        try {
            if (!"success".equals(restResponse.getStatus())) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            } else if (((PostTypicalResponse) restResponse).getResult() != null) {
                try {
                    ((PostTypicalResponse) restResponse).getResult();
                } catch (Exception e) {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
                }
            }
        } catch (Exception e2) {
            AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
