package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.RegulatoryInfoDetails;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.RegulatoryInfoResponse;

/**
 * Handles the plot regulatory info response.
 *
 */
public final class RegulatoryInfoResponseListener2 implements NetworkManagerListener {

    public final PermissionActivity activity;

    public RegulatoryInfoResponseListener2(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            RegulatoryInfoResponse infoResponse = (RegulatoryInfoResponse) response;
            if (infoResponse.getResult() != null) {
                RegulatoryInfoDetails result = infoResponse.getResult();
                // documents and offices must both be present. Either one missing is handled like a
                // failed status.
                if (result.getDocuments() != null && result.getOffices() != null) {
                    // The data is stored before the flag is set, so the landing screen sees it.
                    RegulatoryInfoHelper.getOrCreateInstance(activity.getApplicationContext()).setRegulatoryInfoPlot(result);
                    activity.plotDone = true;
                    // Moves on only if the construction part is done too. Otherwise plotDone
                    // alone records that loading finished.
                    if (activity.constructionDone) {
                        activity.navigateToLanding();
                    }
                } else {
                    activity.onPlotCleared();
                }
            } else {
                activity.onPlotCleared();
            }
        } else {
            activity.onPlotCleared();
        }
    }
}
