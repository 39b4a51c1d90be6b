/*
 * Handles the budget-details reply for the budget screen. On success it stores the calculator
 * details, reads the plot area and unit from ThreedDataSingleton, and checks the area against a
 * cap for that unit. It then converts the area to square feet, has the activity load its item
 * costs, and sums them. The total is cut to its leading digits, passed through
 * AppHelpers.convertBudgetValue and shown in the budget field, with the spinner set to lakhs or
 * crores. Each failure path ends in a dismissible error toast instead.
 */
package com.ralrenor.utecPartner.threed.budget;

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
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;
import com.ralrenor.utecPartner.values.Constants;

public final class BudgetResponseListener implements NetworkManagerListener {

    public final BudgetActivity3D activity;

    public BudgetResponseListener(BudgetActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {

        // Runs before any status check, so the loader closes on every reply, success or not.
        activity.binding.utecLoaderView.dismissUtecLoader(activity);

        // The constant-first comparison sends a null status to the error toast rather than
        // throwing.
        if ("success".equals(response.getStatus())) {

            // The reply is cast to BudgetDetailsResponse; a null result ends the handler with no
            // toast.
            if (((BudgetDetailsResponse)response).getResult()!=null){
                BudgetResult budgetResult = ((BudgetDetailsResponse)response).getResult();
                BudgetingHelper.initialize(activity).setBudgetCalculatorDetails(budgetResult);

                activity.unit = ThreedDataSingleton.getInstance().getPlotAreaUnit();
                // Double.parseDouble throws if the stored plot area is null or not a number.
                activity.width = Double.parseDouble(ThreedDataSingleton.getInstance().getPlotArea());

                // A null or empty unit silently skips everything below.
                if (!TextUtils.isEmpty(activity.unit)) {
                    boolean isConnected = NetworkHelper.getOrCreateInstance(activity.getApplicationContext()).isNetworkAvailable(true);
                    if (isConnected){

                        // Each unit has its own upper bound on the area; the square-yard cap is a
                        // literal 5000 here. A unit matching none of the four labels fails every
                        // clause and gets the invalid-area toast.
                        if ((Float.parseFloat(activity.width + "") <= Constants.SQFT_MAX && activity.unit.equalsIgnoreCase("Sq.ft")) ||
                                (Float.parseFloat(activity.width + "") <= Constants.GUNTHA_MAX && activity.unit.equalsIgnoreCase("Guntha")) ||
                                (Float.parseFloat(activity.width + "") <= Constants.SQMT_MAX && activity.unit.equalsIgnoreCase("Sq.m")) ||
                                (Float.parseFloat(activity.width + "") <= 5000 && activity.unit.equalsIgnoreCase(Constants.SQ_YARDS))) {

                            // Area starts as the raw plot area in its own unit and is scaled
                            // below.
                            activity.area = Double.parseDouble(activity.width+"");

                            // Square-foot factor for the plot area unit
                            switch (activity.unit) {
                                // These labels are matched case-sensitively, so both usual
                                // spellings of Sq.ft are listed.
                                case "sq.ft":
                                case "Sq.ft":
                                    // Already in square feet.
                                    activity.height = 1;

                                    break;
                                case "Guntha":
                                    // One guntha counts as 1089 sq ft.
                                    activity.height = 1089;
                                    break;
                                case "Sq.m":
                                    // One square metre counts as 10.7639 sq ft.
                                    activity.height = 10.7639;
                                    break;
                                case "sq. Yards":
                                    // One square yard counts as 9 sq ft.
                                    activity.height = 9;
                                    break;
                            }

                            // Worked example: 2 Guntha gives 2 × 1089 = 2178.
                            activity.area = activity.area * activity.height;

                            // Index passed to loadBudgetItems: 0 for Sq.ft, 1 for Guntha, 2 for
                            // Sq.m, and 3 for any other unit that passed the range check.
                            if (activity.unit.equalsIgnoreCase("Sq.ft")) {
                                activity.loadBudgetItems(0);
                            } else if (activity.unit.equalsIgnoreCase("Guntha")) {
                                activity.loadBudgetItems(1);
                            } else if (activity.unit.equalsIgnoreCase("Sq.m")) {
                                activity.loadBudgetItems(2);
                            } else {
                                activity.loadBudgetItems(3);
                            }

                            // Sums the cost strings that loadBudgetItems left in
                            // activity.itemCosts; each entry must be a plain integer string, or
                            // Integer.parseInt throws.
                            int amount = 0;
                            for (int i = 0; i < activity.itemCosts.size(); i++) {
                                int totalCost = Integer.parseInt(activity.itemCosts.get(i));
                                amount = amount + totalCost;
                            }

                            // Decimal string of the total, sliced by digit count in the branches
                            // below. A total of zero or less matches none of them and leaves the
                            // budget field unchanged.
                            String budget = amount + "";

                            // Spinner position 0 shows the total in lakhs, 1 in crores
                            if (amount < 100000 && amount > 0) {
                                // Keeps the whole thousands, e.g. 45000 gives 45 and 4500 gives 4.
                                String value = (amount / 1000) + "";
                                String formattedCost = AppHelpers.convertBudgetValue(Integer.parseInt(value), 100.0F, activity, 2, 2);
                                activity.binding.budget.setText(formattedCost);
                                activity.binding.budgetSpinner.setSelection(0);
                            } else if (amount >= 100000 && amount < 1000000) {
                                // Six digits: keeps the first three, e.g. 250000 gives 250.
                                String value = Integer.parseInt(budget.substring(0, 3)) + "";
                                String formattedCost = AppHelpers.convertBudgetValue(Integer.parseInt(value), 100.0F, activity, 2, 2);
                                activity.binding.budget.setText(formattedCost);
                                activity.binding.budgetSpinner.setSelection(0);
                            } else if (amount >= 1000000 && amount < 10000000) {
                                // Seven digits: keeps the first four, e.g. 4560000 gives 4560.
                                String value = Integer.parseInt(budget.substring(0, 4)) + "";
                                String formattedCost = AppHelpers.convertBudgetValue(Integer.parseInt(value), 100.0F, activity, 2, 2);
                                activity.binding.budget.setText(formattedCost);
                                activity.binding.budgetSpinner.setSelection(0);
                            } else if (amount >= 10000000 && amount < 100000000) {
                                // Eight digits, shown in crores: keeps the first three, e.g.
                                // 12500000 gives 125.
                                String value = Integer.parseInt(budget.substring(0, 3)) + "";
                                String formattedCost = AppHelpers.convertBudgetValue(Integer.parseInt(value), 100.0F, activity, 2, 2);
                                activity.binding.budget.setText(formattedCost);
                                activity.binding.budgetSpinner.setSelection(1);
                            } else if (amount >= 100000000 && amount < 1000000000) {
                                // Nine digits: keeps the first four, e.g. 123400000 gives 1234.
                                String value = Integer.parseInt(budget.substring(0, 4)) + "";
                                String formattedCost = AppHelpers.convertBudgetValue(Integer.parseInt(value), 100.0F, activity, 2, 2);
                                activity.binding.budget.setText(formattedCost);
                                activity.binding.budgetSpinner.setSelection(1);
                            } else if (amount >= 1000000000) {
                                // Ten or more digits: keeps the first five, e.g. 1500000000 gives
                                // 15000.
                                String value = Integer.parseInt(budget.substring(0, 5)) + "";
                                String formattedCost = AppHelpers.convertBudgetValue(Integer.parseInt(value), 100.0F, activity, 2, 2);
                                activity.binding.budget.setText(formattedCost);
                                activity.binding.budgetSpinner.setSelection(1);
                            }
                        } else {
                            // Reached when the area exceeds its unit's cap or the unit is not one
                            // of the four labels.
                            AndroidDesignHelper.showDismissibleErrorToast(activity.getApplicationContext(), activity.getResources().getString(R.string.error_invalid_area_of_construction));
                        }
                    }else {
                        // Shown when the network check fails.
                        AndroidDesignHelper.showDismissibleErrorToast(activity,activity.getString(R.string.common_no_internet_message));
                    }
                }
            }
        } else {
            // Any status other than success.
            AndroidDesignHelper.showDismissibleErrorToast(activity,activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
