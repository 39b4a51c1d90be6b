/*
 * Network callback for finalizing an estimate. It marks the estimate as final in the activity's
 * state and UI and hides the loader, then lets the activity show an error if the response was not
 * a success.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class EstimationFinalizeListener implements NetworkManagerListener {
    public final DetailedEstimationDetailsActivity detailedEstimationActivity;

    public EstimationFinalizeListener(DetailedEstimationDetailsActivity detailedEstimationActivity) {
        this.detailedEstimationActivity = detailedEstimationActivity;
    }

    @Override
    public final void onResponse(RestResponse res) {
        // All four UI updates run before showErrorIfNotSuccess, so they apply on both success and
        // failure.
        detailedEstimationActivity.isFinalized = "Finalize";
        detailedEstimationActivity.finalizeButton.setText(detailedEstimationActivity.getString(R.string.de_remove_as_final_estimate));
        detailedEstimationActivity.finalizedLayout.setVisibility(View.VISIBLE);
        detailedEstimationActivity.loaderView.dismissUtecLoader(detailedEstimationActivity);

        String errorInfo = "" + res;
        detailedEstimationActivity.showErrorIfNotSuccess(res);
    }
}
