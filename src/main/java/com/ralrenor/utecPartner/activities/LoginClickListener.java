/*
 * Click handler that has the login activity open the Play Store.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
  public final LoginActivity activity;

  public LoginClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.openPlayStore();
  }
}
