/*
 * Drives the resend-OTP countdown. Each tick writes the remaining whole seconds into the timer
 * view, and finishing hides the timer and makes the resend view enabled, clickable and orange.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;

import com.ralrenor.utecPartner.R;

public class OtpCountDownTimer extends CountDownTimer {
    public final VerifySettingsMobileOtpActivity activity;
    public OtpCountDownTimer(VerifySettingsMobileOtpActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.resendView.setTextColor(Color.parseColor("#ff7021"));
        activity.timerView.setVisibility(View.INVISIBLE);
        activity.resendView.setEnabled(true);
        activity.resendView.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, so 59900 ms left shows 59 seconds, and the last
        // ticks can show 0.
        activity.timerView.setText(activity.getString(R.string.o_in) + " " + millisUntilFinished / 1000 + " " + activity.getString(R.string.o_seconds));

    }
}
