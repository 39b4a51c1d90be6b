/*
 * Handles the reply to an archive request from SelectLayoutPlanDetailsActivity. A null or
 * non-success response shows the default error toast. On success, the server's result message is
 * shown as a success toast when a result is present, and nothing is shown when the result is
 * absent. In both branches the loader is dismissed afterwards.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.ResponseForArchieve;

public final class SelectLayoutArchiveListener implements NetworkManagerListener {
    public final SelectLayoutPlanDetailsActivity activity;

    public SelectLayoutArchiveListener(SelectLayoutPlanDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        } else {
            // This cast assumes that every successful response here is a ResponseForArchieve.
            ResponseForArchieve responseForArchieve = (ResponseForArchieve) restResponse;
            if (responseForArchieve.getResult() != null) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), responseForArchieve.getResult().getMessage(), 1);
            }
        }
        activity.loaderView.dismissUtecLoader(activity);
    }
}
