/*
 * Applies an edited line rate in the detailed estimate: it adjusts the running total by the
 * difference and shows it. It then builds a rate-update request for the estimate, phase and
 * detail, and posts it with a RateUpdateResponseListener when the network is available. The new
 * total is shown before the request is sent and stays even when no request is made.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.communicators.DetailedEstimationServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.OnRateChangedListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.requestObjects.DetailedEstimateRateUpdateRequest;

import java.util.Locale;

public final class RateChangeListener implements OnRateChangedListener {
    public final DetailedEstimateActivity activity;

    public RateChangeListener(DetailedEstimateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRateChanged(double prevRate, double newRate, int phaseId, int detailId) {
        // Swaps the old rate for the new one; for example, total 1000, previous 200 and new 250
        // give 1050.
        activity.totalAmount = (activity.totalAmount - prevRate) + newRate;
        double total = activity.totalAmount;
        // Locale.US fixes only the outer format call; digit grouping comes from the activity's
        // amountFormat.
        activity.totalAmountText.setText(String.format(Locale.US, "\u20b9%s", activity.amountFormat.format(total)));
        activity.rateUpdateRequest = new DetailedEstimateRateUpdateRequest();
        activity.rateUpdateRequest.setRequestId(activity.estimateId);
        activity.rateUpdateRequest.setPhaseId(phaseId);
        activity.rateUpdateRequest.setDetailId(detailId);
        activity.rateUpdateRequest.setUpdatedRate(newRate);
        DetailedEstimateRateUpdateRequest request = activity.rateUpdateRequest;
        if (NetworkHelper.getInstance(activity).isNetworkAvailable(true)) {
            // The loader is shown before the call; this method dismisses it only when posting
            // throws RestError.
            activity.loaderView.showUtecLoader(activity);
            try {
                DetailedEstimationServiceCommunicator.initialize(activity)
                        .postEstimationDetails(request, new RateUpdateResponseListener(activity));
            } catch (RestError e) {
                activity.loaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showMessage(activity, "Something went wrong!", 3);
            }
        } else {
            AndroidDesignHelper.showMessage(activity, "No internet connection!", 3);
        }
    }
}
