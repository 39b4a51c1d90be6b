/*
 * Checks the budget typed on PlansBudgetDetailActivity, records the amount and unit in
 * PlansRoomSingletonClass, and saves them as the "budget" tab of a draft through
 * CommonApiClass.saveDraft. Empty input and values not above zero only show error toasts. With
 * requestType 1 the save is sent with nextIntent cleared. Any other request type stores an intent
 * for TwodCallScheduleActivity in nextIntent, sends the same save and tracks an Adjust event.
 * Nothing is sent when NetworkHelper reports no network.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.BudgetDetails;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

public final class BudgetDetailSubmitClickListener implements View.OnClickListener {

    public final PlansBudgetDetailActivity activity;

    public BudgetDetailSubmitClickListener(PlansBudgetDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns 0 for unparseable text, so "12a" gives 0 while "7.5" gives 7.5, which lets the
     * caller use a single positive check.
     */
    private static float parseBudget(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    @Override
    public final void onClick(View v) {
        if (!AppHelpers.isEditTextEmpty(activity.binding.etEnterBudgetAmount)) {
            // The trimmed text is parsed as a float, and text that isn't a number counts as
            // zero here. Zero or a negative value shows the greater-than-zero
            // toast.
            if (parseBudget(activity.binding.etEnterBudgetAmount.getText().toString().trim()) > 0) {
                // The untrimmed text is stored, and it is this singleton copy, not the field, that
                // is parsed again for the request below.
                PlansRoomSingletonClass.getInstance().setBudgetAmount(activity.binding.etEnterBudgetAmount.getText().toString());
                // Spinner position 0 maps to "Lakhs", and every other position maps to "Crores".
                PlansRoomSingletonClass.getInstance().setBudgetUnit(activity.binding.spinnerBudgetUnit.getSelectedItemPosition() == 0 ? "Lakhs" : "Crores");
                if (activity.requestType == 1) {
                    NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(activity.getApplicationContext());
                    boolean isNetworkAvailable = networkHelper.isNetworkAvailable(true);
                    if (isNetworkAvailable) {
                        // Cleared so that no intent left from an earlier click stays in nextIntent
                        // during this save.
                        activity.nextIntent = null;
                        // The loader is shown through runOnUiThread here, while the other branch
                        // calls showUtecLoader directly.
                        activity.runOnUiThread(new ShowLoaderRunnable(activity));
                        SaveDraftRequestThreeD threeD = new SaveDraftRequestThreeD();
                        threeD.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                        threeD.setServiceTab("budget");
                        BudgetDetails budgetDetails = new BudgetDetails();
                        // Float.parseFloat ignores surrounding whitespace, so the untrimmed stored
                        // text parses to the value checked above.
                        budgetDetails.setAmount(Float.parseFloat(PlansRoomSingletonClass.getInstance().getBudgetAmount()));
                        budgetDetails.setUnit(PlansRoomSingletonClass.getInstance().getBudgetUnit());
                        threeD.setBudget(budgetDetails);
                        CommonApiClass.saveDraft(activity, threeD, activity.binding.loader);
                    }
                } else {
                    Intent i = new Intent(activity, TwodCallScheduleActivity.class);
                    NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(activity.getApplicationContext());
                    boolean isNetworkAvailable = networkHelper.isNetworkAvailable(true);
                    if (isNetworkAvailable) {
                        activity.binding.loader.showUtecLoader(activity);
                        // Assigned before saveDraft is called, so it is already in place when the
                        // save is made.
                        activity.nextIntent = i;
                        SaveDraftRequestThreeD threeD = new SaveDraftRequestThreeD();
                        threeD.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                        threeD.setServiceTab("budget");
                        BudgetDetails budgetDetails = new BudgetDetails();
                        budgetDetails.setAmount(Float.parseFloat(PlansRoomSingletonClass.getInstance().getBudgetAmount()));
                        budgetDetails.setUnit(PlansRoomSingletonClass.getInstance().getBudgetUnit());
                        threeD.setBudget(budgetDetails);
                        CommonApiClass.saveDraft(activity, threeD, activity.binding.loader);
                        // Tracked right after the save call is issued, without waiting for its
                        // result, and only this branch reports to Adjust.
                        AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
                        AppHelpers.addAdjustCallbackParameters(adjustEvent, "Mobile_Number",
                                AppHelpers.addPartnerParamsAndReturnMobile(adjustEvent, "Mobile_Number", "Location", "Request_Type", "Budget"), "Location");
                        adjustEvent.addCallbackParameter("Request_Type", "Budget");
                        Adjust.trackEvent(adjustEvent);
                    }
                }
            } else {
                AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.please_enter_a_value_greater_that_zero));
            }
        } else {
            AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.enter_homebuilding_budget));
        }
    }
}
