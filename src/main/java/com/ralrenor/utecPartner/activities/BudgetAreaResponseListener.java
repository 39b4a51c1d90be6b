/*
 * Handles the budget-details reply for the estimate table. On a success status with a result, it
 * passes the result to a BudgetingHelper initialised for the activity. It then checks the area
 * typed in the activity's area field against a limit for the selected unit. The first time a valid
 * area is seen, it converts that area to square feet, shows it, and rebuilds and totals the
 * estimate items. All state lives on the activity: areaTextEdited gates the conversion, and every
 * branch that finishes the check registers the activity as a watcher on the area field, except the
 * branch that finds areaTextEdited already set. Failures are reported as long toasts.
 */
package com.ralrenor.utecPartner.activities;

import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.BudgetResult;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.BudgetDetailsResponse;
import com.ralrenor.utecPartner.values.Constants;

import java.text.DecimalFormat;

/**
 * Budget details response listener for {@link BudgetEstimateTableActivity}.
 */
public final class BudgetAreaResponseListener implements NetworkManagerListener {

    /**
     * Activity whose fields and views this listener reads and writes; all screen updates go
     * through it.
     */
    public final BudgetEstimateTableActivity activity;

    public BudgetAreaResponseListener(BudgetEstimateTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Any status other than success shows the default error toast; a success with a null
        // result changes nothing.
        if ("success".equals(response.getStatus())) {
            BudgetDetailsResponse budgetDetailsResponse = (BudgetDetailsResponse) response;
            if (budgetDetailsResponse.getResult() != null) {
                BudgetResult budgetResult = budgetDetailsResponse.getResult();
                BudgetingHelper budgetingHelper = BudgetingHelper.initialize(activity);
                budgetingHelper.setBudgetCalculatorDetails(budgetResult);
                // An empty area field skips the network and limit checks and goes straight to the
                // invalid-area toast at the end.
                if (!AppHelpers.isEditTextEmpty(activity.areaEditText)) {
                    boolean isNetworkAvailable = NetworkHelper
                            .getOrCreateInstance(activity.getApplicationContext())
                            .isNetworkAvailable(true);
                    if (isNetworkAvailable) {
                        // Text that isn't a number is handled like an invalid area, before the
                        // limit checks below parse it.
                        try {
                            AppHelpers.parseEditTextFloat(activity.areaEditText);
                        } catch (NumberFormatException e) {
                            activity.areaTextEdited = false;
                            AndroidDesignHelper.showLongToast(activity, activity.getString(R.string.error_invalid_area_of_construction));
                            activity.areaEditText.addTextChangedListener(activity);
                            return;
                        }
                        // Each unit's limit applies only when the spinner's selected item is that
                        // unit's label; if no pair matches, the else branch treats the area as
                        // invalid. Square yards use a fixed limit of 5000.
                        if ((AppHelpers.parseEditTextFloat(activity.areaEditText) <= Constants.SQFT_MAX && activity.unitSpinner.getSelectedItem() == activity.getResources().getString(R.string.bt_sqft)) ||
                                (AppHelpers.parseEditTextFloat(activity.areaEditText) <= Constants.GUNTHA_MAX && activity.unitSpinner.getSelectedItem() == activity.getResources().getString(R.string.bt_guntha)) ||
                                (AppHelpers.parseEditTextFloat(activity.areaEditText) <= Constants.SQMT_MAX && activity.unitSpinner.getSelectedItem() == activity.getResources().getString(R.string.bt_sq_meter)) ||
                                (AppHelpers.parseEditTextFloat(activity.areaEditText) <= 5000.0f && activity.unitSpinner.getSelectedItem() == activity.getResources().getString(R.string.bt_sq_yard))) {
                            // Conversion runs only while areaTextEdited is false; it is set true
                            // here and reset to false by the invalid-area paths, so a later valid
                            // entry is converted again.
                            if (!activity.areaTextEdited) {
                                activity.areaTextEdited = true;
                                activity.areaValue = Double.parseDouble(activity.areaEditText.getText().toString());
                                // Writing back Double.toString normalises the text, so an entry of
                                // 12 becomes 12.0, and the cursor is then moved to the end; this
                                // setText runs before the activity is added as a watcher on the
                                // following line.
                                activity.areaEditText.setText(Double.toString(activity.areaValue));
                                activity.areaEditText.setSelection(activity.areaEditText.getText().length());
                                activity.areaEditText.addTextChangedListener(activity);
                                // The multiplier is chosen by spinner position and turns the
                                // entered amount into square feet: position 1 uses 1089, so an
                                // entry of 2 gives 2178.0; a position not listed keeps the
                                // previous unitMultiplier.
                                switch (activity.unitSpinner.getSelectedItemPosition()) {
                                    case 0:
                                        activity.unitMultiplier = 1.0;
                                        break;
                                    case 1:
                                        activity.unitMultiplier = 1089.0;
                                        break;
                                    case 2:
                                        activity.unitMultiplier = 10.7639;
                                        break;
                                    case 3:
                                        activity.unitMultiplier = 9.0;
                                        break;
                                }
                                activity.areaValue = activity.areaValue * activity.unitMultiplier;
                                activity.sqFtAreaText = (TextView) activity.findViewById(R.id.sq_ft_area);
                                // One decimal place, so an entry of 100 at position 2 gives 100 ×
                                // 10.7639 = 1076.39, shown as 1076.4 followed by the square-foot
                                // label.
                                DecimalFormat df = new DecimalFormat("0.0");
                                activity.sqFtAreaText.setText(df.format(activity.areaValue) + " " + activity.getString(R.string.dl_sqft));
                                // Items are rebuilt for the static selectedTypeCount before
                                // recalculateTotal runs.
                                activity.populateEstimateItems(BudgetEstimateTableActivity.selectedTypeCount);
                                activity.recalculateTotal();
                            }
                        } else {
                            activity.areaTextEdited = false;
                            AndroidDesignHelper.showLongToast(activity, activity.getString(R.string.error_invalid_area_of_construction));
                            activity.areaEditText.addTextChangedListener(activity);
                        }
                    } else {
                        // With no network, the no-internet message is shown using the application
                        // context, and areaTextEdited is left as it was.
                        AndroidDesignHelper.showLongToast(activity.getApplicationContext(),
                                activity.getResources().getString(R.string.common_no_internet_message));
                        activity.areaEditText.addTextChangedListener(activity);
                    }
                } else {
                    activity.areaEditText.addTextChangedListener(activity);
                    AndroidDesignHelper.showLongToast(activity, activity.getString(R.string.error_invalid_area_of_construction));
                }
            }
        } else {
            AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
