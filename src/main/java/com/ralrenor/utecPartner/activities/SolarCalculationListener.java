/*
 * Handles the solar-savings calculation reply for SolarServiceCalculatorActivity. It dismisses the
 * loader held in the activity's view binding. On success it opens SolarSavingsActivity with the
 * result payload as the "solar_payload" extra. Failures show a message through
 * AndroidDesignHelper.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.ActivitySolarServiceCalculatorBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.solarServiceObjects.CalculateSolarSavingsResponse;

import kotlin.text.StringsKt;

public final class SolarCalculationListener implements NetworkManagerListener {
    public final SolarServiceCalculatorActivity activity;

    public SolarCalculationListener(SolarServiceCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        ActivitySolarServiceCalculatorBinding binding = activity.binding;
        // Dismissed first, before the try, so the loader closes whichever branch follows,
        // including a failed cast.
        binding.utecLoaderView.dismissUtecLoader(activity);
        try {
            // The status check ignores case, so "SUCCESS" or "Success" also count as success.
            if (StringsKt.equals(response.getStatus(), "success", true)) {
                CalculateSolarSavingsResponse savingsResponse = (CalculateSolarSavingsResponse) response;
                // A success reply without a payload is reported with the default error message,
                // not with the server's message.
                if (savingsResponse.result.payload != null) {
                    Intent intent = new Intent(activity, SolarSavingsActivity.class);
                    intent.putExtra("solar_payload", savingsResponse.result.payload);
                    activity.startActivity(intent);
                } else {
                    AndroidDesignHelper.showMessage(activity,
                            activity.getResources().getString(R.string.common_default_error_message), 3);
                }
            } else {
                // Non-success replies show the message text sent with the response.
                AndroidDesignHelper.showMessage(activity, response.getMessage(), 3);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AndroidDesignHelper.showMessage(activity,
                    activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
