/*
 * On click, finishes PartnerStoreDetailsActivity and then dismisses the given dialog; finish only
 * schedules the activity's teardown, so the dismiss that follows still runs.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class PartnerStoreCloseListener implements View.OnClickListener {
  public final PartnerStoreDetailsActivity activity;
  public final Dialog dialog;

  public PartnerStoreCloseListener(PartnerStoreDetailsActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    this.activity.finish();
    this.dialog.dismiss();
  }
}
