/*
 * Handles a click on the archive confirmation. It closes the dialog, then checks for a network
 * and, if one is available, shows the loader and sends an archive request for the activity's
 * current request and plan with the stage "2D". SelectLayoutArchiveListener receives the result. A
 * RestError thrown while sending removes the loader and shows the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.RequestForArchieve;

public final class ArchiveRequestClickListener implements View.OnClickListener {
    public final SelectLayoutPlanDetailsActivity activity;
    public final Dialog dialog;

    public ArchiveRequestClickListener(SelectLayoutPlanDetailsActivity selectLayoutPlanDetailsActivity, Dialog dialog) {
        this.activity = selectLayoutPlanDetailsActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog closes first, so it goes away even when there is no network and nothing is
        // sent.
        dialog.dismiss();
        // isNetworkAvailable is passed true. Without a network the click ends here with no loader
        // and no request.
        if (NetworkHelper.getOrCreateInstance(activity.getApplicationContext()).isNetworkAvailable(true)) {
            activity.loaderView.showUtecLoader(activity);
            RequestForArchieve requestForArchieve = new RequestForArchieve();
            requestForArchieve.setRequestId(activity.requestId);
            requestForArchieve.setStage("2D");
            requestForArchieve.setPlanId(activity.planId);
            try {
                DesignLibraryServiceCommunicator.initialize(activity.getApplicationContext()).archiveRequest(requestForArchieve, new SelectLayoutArchiveListener(activity));
            } catch (RestError unused) {
                // The loader shown above is removed here so it does not stay on screen after the
                // request failed to send.
                activity.loaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }
}
