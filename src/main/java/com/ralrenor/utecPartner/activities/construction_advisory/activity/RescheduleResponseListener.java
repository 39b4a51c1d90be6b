/*
 * Handles the reply to a reschedule request on ConstructionAdvisoryDetailActivity. On success it
 * fetches the request again, and on failure it shows the default error toast.
 */
package com.ralrenor.utecPartner.activities.construction_advisory.activity;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.GetServiceRequestCommonClass;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * A moved visit reloads the request's details, so the new day and slot show.
 */
public final class RescheduleResponseListener implements NetworkManagerListener<String> {
    public final ConstructionAdvisoryDetailActivity activity;

    public RescheduleResponseListener(ConstructionAdvisoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed before either branch, including on a null reply.
        activity.loaderView.dismissUtecLoader(activity);
        if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus())) {
            // The reload uses the serviceRequestId and loaderView the activity already holds, so
            // it targets the same request that was just moved.
            GetServiceRequestCommonClass.fetchServiceRequest(activity, activity.serviceRequestId, activity.loaderView);
        } else {
            // A null reply or a non-success status leaves the screen showing the old day and slot.
            AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
        }
    }
}
