/*
 * On click, opens the store page through the welcome screen and then dismisses the screen's store
 * dialog, whichever view was clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class OnboardingWelcomeClickListener3 implements View.OnClickListener {
  public final OnboardingWelcomeActivity onboardingWelcomeActivity;

  public OnboardingWelcomeClickListener3(OnboardingWelcomeActivity onboardingWelcomeActivity) {
    this.onboardingWelcomeActivity  = onboardingWelcomeActivity;
  }

  @Override
  public void onClick(View view) {
    onboardingWelcomeActivity.openPlayStore();
    onboardingWelcomeActivity.playStoreDialog.dismiss();
  }
}
