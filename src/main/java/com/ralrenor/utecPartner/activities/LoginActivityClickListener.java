/*
 * Forwards any click to the login screen's openPlayStore, whichever view was clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class LoginActivityClickListener implements View.OnClickListener {
  public final LoginActivity loginActivity;

  public LoginActivityClickListener(LoginActivity loginActivity) {
    this.loginActivity = loginActivity;
  }

  @Override
  public void onClick(View view) {
    loginActivity.openPlayStore();
  }
}
