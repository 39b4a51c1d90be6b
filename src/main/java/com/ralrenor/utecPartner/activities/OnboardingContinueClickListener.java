package com.ralrenor.utecPartner.activities;

import android.view.View;

/**
 * Continue button of the welcome dialog. It opens the store first, then dismisses the
 * activity's dialog.
 */
public final class OnboardingContinueClickListener implements View.OnClickListener {
  public final OnboardingWelcomeActivity activity;

  public OnboardingContinueClickListener(OnboardingWelcomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.openPlayStore();
    activity.playStoreDialog.dismiss();
  }
}
