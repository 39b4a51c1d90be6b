/*
 * Opens the gallery filter screen for the house plans list when clicked, passing whether the area
 * was entered manually. It uses request code 10, so the result comes back to the activity's
 * onActivityResult.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import java.util.HashMap;

public final class GalleryFilterClickListener implements View.OnClickListener {
  public final ViewAllHousePlansActivityNew activity;

  public GalleryFilterClickListener(ViewAllHousePlansActivityNew activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    new HashMap<>();
    new HashMap<>();
    activity.initialLoad = true;
    activity.startActivityForResult(
        new Intent(activity, GalleryFilterActivity.class)
            .putExtra("areaEnteredManually", activity.areaEnteredManually),
        10);
  }
}
