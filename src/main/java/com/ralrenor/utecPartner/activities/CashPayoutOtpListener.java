/*
 * Handles the reply to a cash payout OTP request, and each branch first dismisses the activity's
 * loader. On success it retitles the screen to the verify step and writes the OTP destination and
 * the redemption summary into their text views. It then swaps the request button for the verify
 * layout and starts a countdown timer. On error it shows the server's message or a default one.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.cashPayoutServiceObjects.responseObjects.processCashPayoutOtpResponse;

public final class CashPayoutOtpListener implements NetworkManagerListener {
    public final CashPayoutActivity activity;

    public CashPayoutOtpListener(CashPayoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        String logMessage = response + "  ";
        // Success is matched case-insensitively but error only exactly, so a status of "ERROR"
        // falls to the last branch and gets the default message even when the server sent one.
        if ("success".equalsIgnoreCase(response.getStatus())) {
            processCashPayoutOtpResponse otpResponse = (processCashPayoutOtpResponse) response;
            activity.loaderView.dismissUtecLoader(activity);
            activity.titleText.setText(activity.getResources().getString(R.string.str_title_verify_otp));
            AppHelpers.appendTextForMinMax(new StringBuilder().append(activity.getResources().getString(R.string.str_acknowledge_otp_send_to)).append(" "), activity.buyerMobileNumber, activity.otpDirectionText);
            // Example: with cashbackPoints 250 the prefix is the redeem string, then " ₹ 250 ",
            // then the 'to' string and a space, and the buyer name is passed alongside it.
            AppHelpers.appendTextForMinMax(new StringBuilder().append(activity.getResources().getString(R.string.str_to_redeem_points)).append(" ₹ ").append(String.valueOf(activity.cashbackPoints)).append(" ").append(activity.getResources().getString(R.string.str_to)).append(" "), activity.buyerName, activity.payDirectionText);
            activity.requestOtpButton.setVisibility(View.GONE);
            activity.verifyLayout.setVisibility(View.VISIBLE);
            new CashPayoutCountdownTimer(activity, 15000, 1000).start();
        } else if ("error".equals(response.getStatus())) {
            activity.loaderView.dismissUtecLoader(activity);
            // A missing exception, error or message, or an empty message, falls back to the
            // default error text.
            if (response.getException() == null || response.getException().getError() == null || TextUtils.isEmpty(response.getException().getError().getMessage())) {
                AppHelpers.showCashPayoutMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
            } else {
                Toast.makeText(activity, response.getException().getError().getMessage(), Toast.LENGTH_LONG).show();
            }
        } else {
            activity.loaderView.dismissUtecLoader(activity);
            AppHelpers.showCashPayoutMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }
}
