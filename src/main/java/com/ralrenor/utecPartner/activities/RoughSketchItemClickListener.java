/*
 * Launches the source picked from PlansRoughSketchDetailActivity's sketchIntents list, then
 * cancels its bottom sheet. A camera choice is replaced by a new image-capture intent that writes
 * into the activity's imageFile through the app's file provider and starts with request code 2.
 * Any other choice starts as it is with request code 1, so the activity's result handling can tell
 * the two apart.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class RoughSketchItemClickListener implements RecyclerViewClickListener {
  public final PlansRoughSketchDetailActivity activity;

  public RoughSketchItemClickListener(PlansRoughSketchDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onRecyclerItemClick(View view, int position, int serviceType) {
    PlansRoughSketchDetailActivity roughSketchDetailActivity = activity;
    if (roughSketchDetailActivity.sketchIntents.size() > 0) {
      Intent intent = roughSketchDetailActivity.sketchIntents.get(position);
      if (AppHelpers.isUriSchemeEqual(intent, "android.media.action.IMAGE_CAPTURE")) {
        // prepareCapture runs before imageFile is handed to the file provider below.
        roughSketchDetailActivity.prepareCapture();
        intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // If no installed app can handle image capture, nothing is launched, but the bottom sheet
        // is still cancelled.
        if (intent.resolveActivity(roughSketchDetailActivity.getPackageManager()) != null) {
          AppHelpers.startFileProviderIntent(roughSketchDetailActivity.getApplicationContext(),
              roughSketchDetailActivity.getApplicationContext().getPackageName() + ".fileprovider",
              roughSketchDetailActivity.imageFile, intent, "output", Intent.FLAG_GRANT_READ_URI_PERMISSION);
          roughSketchDetailActivity.startActivityForResult(intent, 2);
        }
      } else {
        roughSketchDetailActivity.startActivityForResult(intent, 1);
      }
      if (roughSketchDetailActivity.bottomSheetDialog != null)
        roughSketchDetailActivity.bottomSheetDialog.cancel();
    }
  }
}
