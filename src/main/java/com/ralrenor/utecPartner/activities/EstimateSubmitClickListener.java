/*
 * Click handler on EstimatesSecondActivity that submits the current budget estimate. When the
 * network check passes, it reads the latest BudgetDataModel from BudgetingHelper and copies its
 * nine fields into a BudgetEstimateRequest. It then sends the request with
 * EstimatorServiceCommunicator.saveEstimate, and EstimatesPopupResponseListener handles the reply.
 * A RestError thrown while sending shows the default error toast. When the network check fails,
 * this class shows nothing and sends nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.EstimatorServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.BudgetDataModel;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.BudgetEstimateRequest;

import java.util.HashMap;

public final class EstimateSubmitClickListener implements View.OnClickListener {
    public final EstimatesSecondActivity activity;

    public EstimateSubmitClickListener(EstimatesSecondActivity estimatesSecondActivity) {
        this.activity = estimatesSecondActivity;
    }

    @Override
    public final void onClick(View view) {
        if (NetworkHelper.getOrCreateInstance(activity.getApplicationContext()).isNetworkAvailable(true)) {
            BudgetDataModel budgetDataModel = BudgetingHelper.initialize(activity.getApplicationContext())
                    .getUpdatedBudgetDataModel();
            BudgetEstimateRequest budgetEstimateRequest = new BudgetEstimateRequest();
            // Each field is copied one to one, with no conversion or range check here. Any value
            // the model holds, null included, goes into the request as is.
            budgetEstimateRequest.setCarpetArea(budgetDataModel.getCarpetArea());
            budgetEstimateRequest.setFloorCount(budgetDataModel.getFloorCount());
            budgetEstimateRequest.setMaxPrice(budgetDataModel.getMaxPrice());
            budgetEstimateRequest.setMinPrice(budgetDataModel.getMinPrice());
            budgetEstimateRequest.setStdEstimateType(budgetDataModel.getStdEstimateType());
            budgetEstimateRequest.setMaterial(budgetDataModel.getMaterial());
            budgetEstimateRequest.setFinishing(budgetDataModel.getFinishing());
            budgetEstimateRequest.setKitchen(budgetDataModel.getKitchen());
            budgetEstimateRequest.setParking(budgetDataModel.getParking());
            HashMap eventAttributes = new HashMap();
            // toString() is called on getMaterial(), so a null material throws
            // NullPointerException here, before anything is sent. The RestError handler below does
            // not catch it.
            eventAttributes.put("Estimate Category", budgetDataModel.getMaterial().toString());
            eventAttributes.put("Estimate Option", budgetDataModel.getStdEstimateType());
            try {
                // Only RestError is caught. Other exceptions from the communicator propagate out
                // of the click.
                EstimatorServiceCommunicator.initialize(activity.getApplicationContext()).saveEstimate(budgetEstimateRequest, new EstimatesPopupResponseListener(activity));
            } catch(RestError restError) {
                AndroidDesignHelper.showToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }
}
