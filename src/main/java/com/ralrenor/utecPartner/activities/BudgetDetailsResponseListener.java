/*
 * Handles the budget details reply for PlansBudgetDetailActivity. A non-success status shows the
 * default error toast. A success with a result is passed to BudgetingHelper. The handler then
 * reads the plot unit and area from PlansRoomSingletonClass, checks the network and a per-unit
 * area limit, and converts the area to square feet. Last, it selects the unit spinner entry and
 * shows the summed areaList as a scaled budget amount. plotUnit and plotArea are written on every
 * success with a result, but areaSqFt, conversionFactor and the amount text change only when the
 * area check passes.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.BudgetResult;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.BudgetDetailsResponse;
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

public final class BudgetDetailsResponseListener implements NetworkManagerListener {
    public final PlansBudgetDetailActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        // The literal comes first, so a null status takes the error toast instead of throwing; a
        // null response would still throw.
        if (!"success".equals(response.getStatus())) {
            AndroidDesignHelper.showToast(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
            return;
        }
        // A success without a result falls through with no toast and no UI change.
        if (((BudgetDetailsResponse) response).getResult() != null) {
            BudgetResult budgetResult = ((BudgetDetailsResponse) response).getResult();
            BudgetingHelper.initialize(activity).setBudgetCalculatorDetails(budgetResult);
            // Unit and area come from the PlansRoomSingletonClass singleton, not from
            // budgetResult, and are stored on the activity before any checks.
            activity.plotUnit = PlansRoomSingletonClass.getInstance().getPlotUnit();
            activity.plotArea = PlansRoomSingletonClass.getInstance().getPlotArea();
            // TextUtils.isEmpty treats null as empty, so a missing unit ends the handler without
            // any message.
            if (!TextUtils.isEmpty(activity.plotUnit)) {
                NetworkHelper instanceHelper = NetworkHelper.getOrCreateInstance(activity.getApplicationContext());
                // The area checks run only with a network; otherwise the no-internet toast at the
                // end is shown.
                if (instanceHelper.isNetworkAvailable(true)) {
                    // Each unit has its own upper bound, matched case-insensitively: Sq.ft, Guntha
                    // and Sq.m use Constants limits, and the sq-yard resource string uses 5000.
                    // Only an upper bound is checked. A null area becomes the text "null" and
                    // Float.parseFloat then throws NumberFormatException. A unit outside these
                    // four, or an area above its bound, reaches the invalid-area toast.
                    if ((Float.parseFloat(String.valueOf(activity.plotArea)) <= Constants.SQFT_MAX && activity.plotUnit.equalsIgnoreCase("Sq.ft")) || ((Float.parseFloat(String.valueOf(activity.plotArea)) <= Constants.GUNTHA_MAX && activity.plotUnit.equalsIgnoreCase("Guntha")) || ((Float.parseFloat(String.valueOf(activity.plotArea)) <= Constants.SQMT_MAX && activity.plotUnit.equalsIgnoreCase("Sq.m")) || (Float.parseFloat(String.valueOf(activity.plotArea)) <= 5000.0f && activity.plotUnit.equalsIgnoreCase(activity.getResources().getString(R.string.bt_sq_yard)))))) {
                        activity.areaSqFt = Double.parseDouble(String.valueOf(activity.plotArea));
                        // Factors to square feet are 1 for Sq.ft, 1089 for Guntha and 9 for square
                        // yard. By the check above, the final else can only be Sq.m and uses
                        // 10.7639. Example: 2 Guntha gives areaSqFt 2178.
                        if (activity.plotUnit.equalsIgnoreCase("Sq.ft")) {
                            activity.conversionFactor = 1.0d;
                        } else if (activity.plotUnit.equalsIgnoreCase("Guntha")) {
                            activity.conversionFactor = 1089.0d;
                        } else if (activity.plotUnit.equalsIgnoreCase(activity.getResources().getString(R.string.bt_sq_yard))) {
                            activity.conversionFactor = 9.0d;
                        } else {
                            activity.conversionFactor = 10.7639d;
                        }
                        activity.areaSqFt *= activity.conversionFactor;
                        // Spinner index 0 is Sq.ft, 1 Guntha and 2 Sq.m. The final else gets 3
                        // and, after the range check, can only be the sq-yard unit.
                        if (activity.plotUnit.equalsIgnoreCase("Sq.ft")) {
                            activity.updateUnitSpinner(0);
                        } else if (activity.plotUnit.equalsIgnoreCase("Guntha")) {
                            activity.updateUnitSpinner(1);
                        } else if (activity.plotUnit.equalsIgnoreCase("Sq.m")) {
                            activity.updateUnitSpinner(2);
                        } else {
                            activity.updateUnitSpinner(3);
                        }
                        // The amount comes from the sum of areaList entries, each parsed as an
                        // integer, and does not use areaSqFt. A non-numeric entry throws
                        // NumberFormatException. A sum past the int range wraps to a negative
                        // total, which then matches no branch below.
                        int totalArea = 0;
                        for (int i = 0; i < activity.areaList.size(); i++) {
                            totalArea += Integer.valueOf(activity.areaList.get(i)).intValue();
                        }
                        String.valueOf(totalArea);
                        String totalStr = String.valueOf(totalArea);
                        float parseFloat;
                        // The leading digits of the total are shown with two decimals; the spinner index picks the magnitude
                        if (totalArea >= 100000 || totalArea <= 0) {
                            // Six digits: the first three digits divided by 100, so 250000 gives
                            // 2.5, and selectSpinnerAndCreateFormat gets 0. Totals of zero or less
                            // match no branch and leave the amount text unchanged.
                            if (totalArea >= 100000 && totalArea < 1000000) {
                                parseFloat = (float) Integer.parseInt(totalStr.substring(0, 3));
                                parseFloat /= 100.0f;
                                activity.binding.budgetAmountText.setText(Converters.restrictDecimalInput(activity, String.valueOf(parseFloat), 2, 2));
                                AppHelpers.selectSpinnerAndCreateFormat(activity.binding.budgetUnitSpinner, 0, "##").format(parseFloat);
                            } else if (totalArea >= 1000000 && totalArea < 10000000) {
                                // Seven-digit totals keep four leading digits, so 4560000 gives
                                // 4560, shown as 45.6 with spinner index 0.
                                parseFloat = (float) Integer.parseInt(totalStr.substring(0, 4));
                                parseFloat /= 100.0f;
                                activity.binding.budgetAmountText.setText(Converters.restrictDecimalInput(activity, String.valueOf(parseFloat), 2, 2));
                                AppHelpers.selectSpinnerAndCreateFormat(activity.binding.budgetUnitSpinner, 0, "##").format(parseFloat);
                            } else if (totalArea >= 10000000 && totalArea < 100000000) {
                                // Eight-digit totals go back to three leading digits but use
                                // spinner index 1, so 12500000 gives 125, shown as 1.25.
                                parseFloat = (float) Integer.parseInt(totalStr.substring(0, 3));
                                parseFloat /= 100.0f;
                                activity.binding.budgetAmountText.setText(Converters.restrictDecimalInput(activity, String.valueOf(parseFloat), 2, 2));
                                AppHelpers.selectSpinnerAndCreateFormat(activity.binding.budgetUnitSpinner, 1, "##").format(parseFloat);
                            } else if (totalArea >= 100000000 && totalArea < 1000000000) {
                                // Nine-digit totals keep four leading digits with index 1, so
                                // 987654321 gives 9876, shown as 98.76.
                                parseFloat = (float) Integer.parseInt(totalStr.substring(0, 4));
                                parseFloat /= 100.0f;
                                activity.binding.budgetAmountText.setText(Converters.restrictDecimalInput(activity, String.valueOf(parseFloat), 2, 2));
                                AppHelpers.selectSpinnerAndCreateFormat(activity.binding.budgetUnitSpinner, 1, "##").format(parseFloat);
                            } else if (totalArea >= 1000000000) {
                                // Ten digits is the most an int can hold. These totals keep five
                                // leading digits with index 2, so 1500000000 gives 15000, shown as
                                // 150.0.
                                parseFloat = (float) Integer.parseInt(totalStr.substring(0, 5));
                                parseFloat /= 100.0f;
                                activity.binding.budgetAmountText.setText(Converters.restrictDecimalInput(activity, String.valueOf(parseFloat), 2, 2));
                                AppHelpers.selectSpinnerAndCreateFormat(activity.binding.budgetUnitSpinner, 2, "##").format(parseFloat);
                            }
                        } else {
                            // Totals below 100000: the whole thousands divided by 100, so 45000
                            // gives 0.45, and selectSpinnerAndCreateFormat gets 0.
                            parseFloat = (float) (totalArea / 1000);
                            parseFloat /= 100.0f;
                            activity.binding.budgetAmountText.setText(Converters.restrictDecimalInput(activity, String.valueOf(parseFloat), 2, 2));
                            AppHelpers.selectSpinnerAndCreateFormat(activity.binding.budgetUnitSpinner, 0, "##").format(parseFloat);
                        }
                        String.valueOf(totalArea);
                        // Returning here skips the invalid-area toast, which is reached only when
                        // the range check fails.
                        return;
                    }
                    AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.error_invalid_area_of_construction));
                    return;
                }
                // Reached only when the network check fails and the unit is non-empty.
                AndroidDesignHelper.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_no_internet_message), 3);
            }
        }
    }

    public BudgetDetailsResponseListener(PlansBudgetDetailActivity activity) {
        this.activity = activity;
    }
}
