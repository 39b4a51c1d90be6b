/*
 * Counts down for the cash payout screen and reveals its resend-OTP text once the given duration
 * has elapsed; individual ticks do nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.os.CountDownTimer;
import android.view.View;

public class CashPayoutCountdownTimer extends CountDownTimer {
  public final CashPayoutActivity activity;

  public CashPayoutCountdownTimer(CashPayoutActivity activity, long millisInFuture,
      long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onTick(long l) {
  }

  @Override
  public void onFinish() {
    activity.resendOtpText.setVisibility(View.VISIBLE);
  }
}
