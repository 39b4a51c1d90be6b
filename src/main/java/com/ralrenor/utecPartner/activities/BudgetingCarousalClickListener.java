/*
 * On a click, asks EstimatorServiceCommunicator for budget details for the activity's pincode and
 * passes a BudgetInfoResponseListener to handle the reply. The request is sent only when
 * NetworkHelper reports a connection. A RestError thrown while sending shows the default error
 * toast.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.EstimatorServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.BudgetInfoRequest;

public final class BudgetingCarousalClickListener implements View.OnClickListener {

    public final BudgetingCarousalActivity activity;

    public BudgetingCarousalClickListener(final BudgetingCarousalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // When no network is reported, the click does nothing further here.
        if (NetworkHelper.getOrCreateInstance(activity.getApplicationContext()).
                isNetworkAvailable(true)) {
            try {
                // The pincode is read at click time, so whatever value the activity holds then is
                // the one sent.
                EstimatorServiceCommunicator.initialize(activity.getApplicationContext()).getBudgetDetails(new BudgetInfoRequest(activity.pincode), new BudgetInfoResponseListener(activity));

            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

}
