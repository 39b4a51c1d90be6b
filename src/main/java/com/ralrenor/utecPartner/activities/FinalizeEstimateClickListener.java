/*
 * Handles the confirm button of the dialog in DetailedEstimationDetailsActivity. It closes the
 * dialog, then finalizes the estimate when isFinalized is the string "false" and removes it
 * otherwise. Both paths follow the same sequence: show the loader, check the network, build a
 * FinalizeDetailedEstimateRequest from the activity's estimateId, and pass it to the communicator
 * along with a listener for the reply. When there is no network, or the call throws RestError, the
 * loader is dismissed here and a toast is shown; otherwise the loader stays up until the reply
 * arrives.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.communicators.DetailedEstimationServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.FinalizeDetailedEstimateRequest;

public final class FinalizeEstimateClickListener implements View.OnClickListener {

    public final DetailedEstimationDetailsActivity activity;

    public FinalizeEstimateClickListener(DetailedEstimationDetailsActivity detailedEstimationDetailsActivity) {
        this.activity = detailedEstimationDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.dialog.dismiss();
        // The check is a string comparison, so any value other than exactly "false", such as
        // "true" or "False", takes the remove path; a null isFinalized throws here.
        if (this.activity.isFinalized.equals("false")) {
            int estimateId = this.activity.estimateId;
            this.activity.loaderView.showUtecLoader(this.activity);
            if (NetworkHelper.getOrCreateInstance(this.activity.getApplicationContext()).isNetworkAvailable(true)) {
                FinalizeDetailedEstimateRequest finalizeRequest = new FinalizeDetailedEstimateRequest(estimateId);
                try {
                    DetailedEstimationServiceCommunicator.initialize(this.activity.getApplicationContext()).finalizeEstimate(finalizeRequest, new EstimationFinalizeListener(this.activity));
                } catch (RestError e) {
                    this.activity.loaderView.dismissUtecLoader(this.activity);
                    AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), "Something went wrong!", 3);
                }
            } else {
                this.activity.loaderView.dismissUtecLoader(this.activity);
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), "No internet connection!", 3);
            }
            // Keeps the finalize path from falling through into the remove path below.
            return;
        }
        int estimateId = this.activity.estimateId;
        this.activity.loaderView.showUtecLoader(this.activity);
        if (NetworkHelper.getOrCreateInstance(this.activity.getApplicationContext()).isNetworkAvailable(true)) {
            // Removal reuses the finalize request type, which carries only the estimate id.
            FinalizeDetailedEstimateRequest removeRequest = new FinalizeDetailedEstimateRequest(estimateId);
            try {
                DetailedEstimationServiceCommunicator.initialize(this.activity.getApplicationContext()).removeEstimate(removeRequest, new EstimationRemoveListener(this.activity));
            } catch (RestError e) {
                this.activity.loaderView.dismissUtecLoader(this.activity);
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), "Something went wrong!", 3);
            }
        } else {
            this.activity.loaderView.dismissUtecLoader(this.activity);
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), "No internet connection!", 3);
        }
    }

}
