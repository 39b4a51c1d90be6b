/*
 * Recycler item-click handler for ThreedElevationActivity that launches the app intent at the
 * clicked position and then cancels the bottom sheet. Intents with the image-capture action are
 * routed through the activity's openCamera; all others are started for a result.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class ThreedElevationItemClickListener3 implements RecyclerViewClickListener {
   public final ThreedElevationActivity activity;

   public ThreedElevationItemClickListener3(ThreedElevationActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onRecyclerItemClick(View view, int position, int viewType) {
      // With no intents, a click does nothing. Otherwise the position must be a valid index into
      // appIntents.
      if(activity.appIntents.size() > 0) {
         Intent intent = activity.appIntents.get(position);
         String action = intent.getAction();
         // A null action throws NullPointerException here, before the comparison below.
         Objects.requireNonNull(action);
         // Camera intents go through openCamera with request code 5. All others are started
         // directly with code 6.
         if(action.equalsIgnoreCase("android.media.action.IMAGE_CAPTURE")) {
            activity.openCamera(5);
         } else {
            activity.startActivityForResult(intent, 6);
         }

         // The sheet is read into a local and null-checked, so a missing sheet is simply skipped.
         BottomSheetDialog dialog = activity.bottomSheetDialog;
         if(dialog != null) {
            dialog.cancel();
         }
      }

   }
}
