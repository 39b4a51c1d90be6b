/*
 * Click handler that closes the web screen activity it was made for.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class CloseWebScreenListener implements View.OnClickListener {
  public final WebScreenActivity activity;

  public CloseWebScreenListener(WebScreenActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
