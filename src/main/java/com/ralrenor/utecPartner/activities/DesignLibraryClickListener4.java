/*
 * Click handler for DesignLibraryActivity that opens DesignElementActivity with a plain intent
 * carrying no extras. The clicked view is not read.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class DesignLibraryClickListener4 implements View.OnClickListener {
   public final DesignLibraryActivity activity;

   public DesignLibraryClickListener4(DesignLibraryActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      DesignLibraryActivity libraryActivity = this.activity;
      // The same activity serves both as the intent's context and as the starter.
      Activity activity = libraryActivity;
      Intent intent = new Intent(libraryActivity, DesignElementActivity.class);
      activity.startActivity(intent);
   }
}
