/*
 * Handles a tap that asks for a budget estimate. It hides the soft keyboard, then, if the network
 * helper reports a connection, sends the activity's cached pincode as a BudgetInfoRequest to the
 * estimator service. A BudgetAreaResponseListener bound to the same activity takes the reply.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.EstimatorServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.BudgetInfoRequest;

public final class BudgetEstimateClickListener implements View.OnClickListener {

    public final BudgetEstimateTableActivity activity;

    public BudgetEstimateClickListener(BudgetEstimateTableActivity activity) { this.activity = activity; }


    @Override
    public final void onClick(View v) {
        InputMethodManager inputManager = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when some view holds focus, because the window token comes
        // from that focused view.
        if (activity.getCurrentFocus() != null)
            inputManager.hideSoftInputFromWindow((null == activity.getCurrentFocus()) ? null
                    : activity.getCurrentFocus().getApplicationWindowToken(), 0);

        String pincode = activity.cachedPincode;

        // When the helper reports no network, nothing is sent and no reply listener is created.
        if (NetworkHelper.getOrCreateInstance(activity).isNetworkAvailable(true)) {

            try {


                BudgetInfoRequest budgetInfoRequest = new BudgetInfoRequest(pincode);
                EstimatorServiceCommunicator.initialize(activity)
                        .getBudgetDetails(budgetInfoRequest,
                                new BudgetAreaResponseListener(activity));

            } catch (RestError restError) {
                // A RestError thrown inside the try ends in the generic error toast, and the
                // request is not retried.
                AndroidDesignHelper.showLongToast(activity,activity.getResources().getString(R.string.common_default_error_message));
            }
        }
    }
}
