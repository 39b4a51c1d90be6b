/*
 * Save handler for the budget screen. It checks that the budget field is filled and holds a
 * positive number, then builds a draft request for the budget tab. The request carries the amount
 * and a Lakhs or Crores unit taken from the spinner, and is sent through CommonApiClass.saveDraft
 * with the screen's loader view. An Adjust event tagged with the Budget request type is then
 * recorded. An empty field or a non-positive value shows a toast and sends nothing.
 */
package com.ralrenor.utecPartner.threed.budget;

import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.BudgetDetails;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;

public final class BudgetSaveClickListener implements View.OnClickListener {

    public final BudgetActivity3D activity;

    public BudgetSaveClickListener(BudgetActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!AppHelpers.isEditTextEmpty(activity.binding.budget)){
            // Zero, negative and non-numeric amounts are rejected.
            float enteredAmount;
            try {
                // A non-numeric entry is caught and treated as 0, so it falls through to the
                // greater-than-zero toast.
                enteredAmount = Float.parseFloat(activity.binding.budget.getText().toString().trim());
            } catch (NumberFormatException e) {
                enteredAmount = 0f;
            }
            if (enteredAmount > 0){
                SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
                saveDraftRequestThreeD.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
                saveDraftRequestThreeD.setServiceTab("budget");
                saveDraftRequestThreeD.setAppId(null);

                BudgetDetails budgetDetails = new BudgetDetails();
                // The same trimmed text is parsed again; it already parsed above to a positive
                // value, so this yields a valid float.
                budgetDetails.setAmount(Float.valueOf(activity.binding.budget.getText().toString().trim()));
                // Spinner position 0 means lakhs; any other position is saved as crores.
                if (activity.binding.budgetSpinner.getSelectedItemPosition() == 0){
                    budgetDetails.setUnit("Lakhs");
                }else {
                    budgetDetails.setUnit("Crores");
                }

                saveDraftRequestThreeD.setBudget(budgetDetails);
                CommonApiClass.saveDraft(activity,saveDraftRequestThreeD,activity.binding.utecLoaderView);

                // Tracked once saveDraft returns; nothing here waits on or checks the save's
                // result.
                AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");

                AppHelpers.addAdjustCallbackParameters(adjustEvent, "Mobile_Number", AppHelpers.addPartnerParamsAndReturnMobile(adjustEvent, "Mobile_Number", "Location", "Request_Type", "Budget"), "Location");
                adjustEvent.addCallbackParameter("Request_Type", "Budget");
                Adjust.trackEvent(adjustEvent);
            }else {
                AndroidDesignHelper.showDismissibleErrorToast(activity,activity.getString(R.string.please_enter_a_value_greater_that_zero));
            }

        }else {
            AndroidDesignHelper.showDismissibleErrorToast(activity,activity.getString(R.string.enter_homebuilding_budget));
        }
    }
}
