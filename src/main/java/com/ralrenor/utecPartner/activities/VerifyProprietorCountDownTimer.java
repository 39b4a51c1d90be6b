/*
 * Resend countdown for the proprietor number verification screen. Each tick writes the remaining
 * whole seconds into timerText; on finish, the timer text is hidden and resendText is enabled,
 * made clickable and recoloured.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Color;
import android.os.CountDownTimer;

import android.view.View;
import com.ralrenor.utecPartner.R;

public class VerifyProprietorCountDownTimer extends CountDownTimer {
    public final VerifyProprietorNumberActivity activity;

    @Override
    public void onFinish() {
        this.activity.resendText.setTextColor(Color.parseColor("#ff7021"));
        this.activity.timerText.setVisibility(View.INVISIBLE);
        this.activity.resendText.setEnabled(true);
        this.activity.resendText.setClickable(true);
    }

    public VerifyProprietorCountDownTimer(VerifyProprietorNumberActivity verifyProprietorNumberActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = verifyProprietorNumberActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Seconds are truncated by integer division, so 4999 ms remaining shows 4.
        this.activity.timerText.setText(this.activity.getString(R.string.o_in) + " " + (millisUntilFinished / 1000) + " " + this.activity.getString(R.string.o_seconds));
    }
}
