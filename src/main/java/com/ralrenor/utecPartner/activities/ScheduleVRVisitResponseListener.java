/*
 * Handles the reply to a VR visit scheduling request. The loader is dismissed on every call,
 * including a null reply. Only a success status opens the VR demo popup, using the service request
 * id read before the loader was dismissed. An exception while doing so shows the default error as
 * a long toast; other replies show nothing.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ScheduleVRVisitResponseListener implements NetworkManagerListener {
    public final ScheduleVRVisitNewActivity activity;

    public ScheduleVRVisitResponseListener(ScheduleVRVisitNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        long serviceRequestId = activity.serviceRequestId;
        activity.loaderView.dismissUtecLoader(activity);
        if (response != null) {
            try {
                if (response.getStatus() != null && "success".equals(response.getStatus())) {
                    activity.showVrDemoPopup(serviceRequestId);
                }
            } catch (Exception e) {
                AndroidDesignHelper.showLongToast(activity, activity.getResources().getString((R.string.common_default_error_message)));
            }
        }
    }
}
