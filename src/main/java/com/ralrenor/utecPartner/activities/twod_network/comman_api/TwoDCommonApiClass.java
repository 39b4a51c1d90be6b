/*
 * Sends a 2D design draft to the design library service when the network check passes. It shows a
 * loader that SaveDraftResponseListener dismisses when the reply arrives. The calling activity
 * receives the saved reply by implementing ReturnSaveDraftInterface.
 */
package com.ralrenor.utecPartner.activities.twod_network.comman_api;

import android.app.Activity;
import android.content.Intent;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.Design2dRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class TwoDCommonApiClass {
    public interface ReturnSaveDraftInterface {
        void onDraftSaved(RestResponse restResponse, Intent intent);
    }

    public static void saveDraft(Activity activity, Design2dRequest design2dRequest, UtecLoaderView loader, Intent intent) {
        // When this check fails, the method returns without showing the loader or sending
        // anything.
        if (NetworkHelper.getOrCreateInstance(activity).isNetworkAvailable(true)) {
            loader.showUtecLoader(activity);
            try {
                DesignLibraryServiceCommunicator.initialize(activity).saveDraftRequest(design2dRequest, new SaveDraftResponseListener(loader, activity, intent));
            } catch (Exception e) {
                // A synchronous failure while creating or sending the request is handled here. The
                // loader shown above is dismissed and the generic error toast appears.
                loader.dismissUtecLoader(activity);
                AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
            }
        }
    }

    public interface ReturnGetDraftInterface {
    }
}
