/*
 * Processes the regulatory-info response on the permission screen. A success response whose result
 * has both documents and offices is stored in RegulatoryInfoHelper with its verification processes
 * and marks construction done. Every other case, including a null response, calls
 * onConstructionCleared.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.RegulatoryInfoDetails;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.RegulatoryInfoResponse;

import java.util.Objects;

public final class RegulatoryInfoResponseListener implements NetworkManagerListener {
    public RegulatoryInfoResponseListener(PermissionActivity permissionActivity) {
        activity = permissionActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            RegulatoryInfoResponse regulatoryInfoResponse = (RegulatoryInfoResponse) restResponse;
            String logMessage = "" + regulatoryInfoResponse;
            if (!(regulatoryInfoResponse.getResult() == null)) {
                RegulatoryInfoDetails resultVar = regulatoryInfoResponse.getResult();
                // Both lists must be non-null; empty lists still pass.
                if (!(null == resultVar.getDocuments() || null == resultVar.getOffices())) {
                    RegulatoryInfoHelper regulatoryInfoHelper = RegulatoryInfoHelper.getOrCreateInstance(activity.getApplicationContext());
                    regulatoryInfoHelper.setRegulatoryInfoConstruction(resultVar);
                    // getInstance is safe to call here because getOrCreateInstance just created
                    // the helper if needed.
                    RegulatoryInfoHelper.getInstance().setRegulatoryInfoProcessLists(resultVar.getProcessForVerification());
                    activity.constructionDone = true;
                    // Landing is opened from here only when plotDone was already set; otherwise
                    // this listener just records constructionDone.
                    if (activity.plotDone) {
                        activity.navigateToLanding();
                    }
                    // Returning skips the onConstructionCleared call that every rejected response
                    // reaches.
                    return;
                }
            }
            activity.onConstructionCleared();
            return;
        }
        activity.onConstructionCleared();
    }

    public final PermissionActivity activity;
}
