/*
 * Click handler for a dialog button that dismisses the dialog first and only then asks the
 * activity to submit or reschedule.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DismissAndRefreshClickListener implements View.OnClickListener {
  public final OnSiteConsultancyCollectInfoActivityNew activity;

  public final Dialog dialog;

  public DismissAndRefreshClickListener(OnSiteConsultancyCollectInfoActivityNew activity,
      Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
    activity.submitOrReschedule();
  }
}
