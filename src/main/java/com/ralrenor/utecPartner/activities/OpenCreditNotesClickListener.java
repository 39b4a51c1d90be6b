/*
 * Click handler that opens the credit notes screen and finishes the buyer search activity, so back
 * navigation does not return to the search.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public class OpenCreditNotesClickListener implements View.OnClickListener {
  public final BuyerDetailsSearchActivity activity;

  public OpenCreditNotesClickListener(BuyerDetailsSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(activity, CreditNotesActivity.class);
    activity.startActivity(intent);
    activity.finish();
  }
}
