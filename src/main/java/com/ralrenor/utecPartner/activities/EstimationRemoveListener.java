package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Handles the reply to removing the final mark of an estimate: the view goes back to the not
 * finalized state, then errors are reported by showErrorIfNotSuccess.
 */
public final class EstimationRemoveListener implements NetworkManagerListener {
    public final DetailedEstimationDetailsActivity detailedEstimationActivity;

    public EstimationRemoveListener(DetailedEstimationDetailsActivity detailedEstimationActivity) {
        this.detailedEstimationActivity = detailedEstimationActivity;
    }

    @Override
    public final void onResponse(RestResponse res) {
        detailedEstimationActivity.isFinalized = "false";
        detailedEstimationActivity.finalizeButton.setText(detailedEstimationActivity.getString(R.string.finalise_this_estimate));
        detailedEstimationActivity.finalizedLayout.setVisibility(View.GONE);
        detailedEstimationActivity.loaderView.dismissUtecLoader(detailedEstimationActivity);
        detailedEstimationActivity.showErrorIfNotSuccess(res);
    }
}
