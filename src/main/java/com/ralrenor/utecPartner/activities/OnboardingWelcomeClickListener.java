/*
 * Picks the home builder option on OnboardingWelcomeActivity: it enables the Continue button,
 * gives the option a grey border, shows its tick, and then dismisses the activity's
 * playStoreDialog.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;

public final class OnboardingWelcomeClickListener implements View.OnClickListener {
  public final OnboardingWelcomeActivity activity;

  public OnboardingWelcomeClickListener(OnboardingWelcomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.enableContinueButton();
    activity.homeBuilderLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.gray_border));
    activity.homeBuilderTickLayout.setVisibility(View.VISIBLE);
    activity.playStoreDialog.dismiss();
  }
}
