/*
 * Click handler for the solar savings calculator that checks the monthly bill, then the network,
 * then shows the loader and sends a savings request. The reply goes to SolarCalculationListener.
 * Each failed check, and any exception while building or sending the request, ends in a
 * dismissible error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.serviceObjects.solarServiceObjects.CalculateSolarSavingsRequest;

public final class SolarCalculateClickListener implements View.OnClickListener {
    public final SolarServiceCalculatorActivity calculatorActivity;

    public SolarCalculateClickListener(SolarServiceCalculatorActivity calculatorActivity) {
        this.calculatorActivity = calculatorActivity;
    }

    @Override
    public final void onClick(View v) {
        // The bill is rejected when it is empty, is not a number, or parses to zero or less.
        if (isBillAccepted()) {
            if (NetworkHelper.getOrCreateInstance(calculatorActivity).isNetworkAvailable(true)) {
                try {
                    calculatorActivity.binding.utecLoaderView.showUtecLoader(calculatorActivity);
                    CalculateSolarSavingsRequest savingsRequest = new CalculateSolarSavingsRequest();
                    savingsRequest.appId = null;
                    // The field's raw text is sent with " Rs" appended, so an entry of 2500 goes
                    // out as "2500 Rs" and "2500.50" stays as typed.
                    savingsRequest.monthlyElectricityCost = calculatorActivity.binding.edtAvgMonthlyBill.getText() + " Rs";
                    savingsRequest.appId = null;
                    BundleServicesCommunicator.initInstance(calculatorActivity).calculateSolarSavings(savingsRequest, new SolarCalculationListener(calculatorActivity));
                } catch (Exception e) {
                    // The loader was shown before the request was built, so this catch must hide
                    // it again or it would stay on screen.
                    calculatorActivity.binding.utecLoaderView.dismissUtecLoader(calculatorActivity);
                    e.printStackTrace();
                    AndroidDesignHelper.showDismissibleErrorToast(calculatorActivity, calculatorActivity.getResources().getString(R.string.common_default_error_message));
                }
            } else {
                AndroidDesignHelper.showDismissibleErrorToast(calculatorActivity.getApplicationContext(), calculatorActivity.getResources().getString(R.string.common_no_internet_message));
            }
        } else {
            AndroidDesignHelper.showDismissibleErrorToast(calculatorActivity, calculatorActivity.getResources().getString(R.string.please_enter_a_value_greater_that_zero));
        }
    }

    private boolean isBillAccepted() {
        CharSequence text = calculatorActivity.binding.edtAvgMonthlyBill.getText();
        // A null or empty field is rejected before parsing, so parseDouble never sees an empty
        // string.
        if (text == null || text.length() == 0) {
            return false;
        }
        try {
            // Double parsing rejects "0", "-5" and "0.0" and accepts "0.01" and "1e3"; text such
            // as "12abc" throws NumberFormatException and is rejected.
            return !(Double.parseDouble(text.toString()) <= 0.0);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
