/*
 * Shows the text cursor in the name field of the onboarding name screen when that field itself is
 * clicked; clicks on other views that share this listener change nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import java.util.Objects;

public final class NameCaptureClickListener implements View.OnClickListener {
  public final OnBoardingNameCaptureActivity onBoardingNameCaptureActivity;

  public NameCaptureClickListener(
      OnBoardingNameCaptureActivity onBoardingNameCaptureActivity) {
    this.onBoardingNameCaptureActivity  = onBoardingNameCaptureActivity;
  }

  @Override
  public void onClick(View view) {
    Objects.requireNonNull(onBoardingNameCaptureActivity);
    if (view.getId() == onBoardingNameCaptureActivity.nameEditText.getId()) {
      onBoardingNameCaptureActivity.nameEditText.setCursorVisible(true);
    }
  }
}
