/*
 * Click handler that opens TwodFloorSelectionActivity for a result, passing the summary screen's
 * twodObject and a refresh value of 1.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class TwodFloorSelectionClickListener implements View.OnClickListener {
   public final SummaryTwodActivity activity;

   public TwodFloorSelectionClickListener(SummaryTwodActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent(activity, TwodFloorSelectionActivity.class);
      intent.putExtra("two_d_main_object", activity.twodObject);
      intent.putExtra("refresh", 1);
      // The result comes back to SummaryTwodActivity under request code 292, which its result
      // handling must match.
      activity.startActivityForResult(intent, 292);
   }
}
