package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.util.Objects;

/**
 * Closes the dialog, opens VRFinaliseDesignActivity and finishes the visualization screen, so back
 * does not return to it.
 */
public final class VrFinaliseClickListener implements View.OnClickListener {
  public final VisualizationDetailActivity activity;
  public final Dialog dialog;

  @Override
  public final void onClick(View it) {
    Activity activity = this.activity;
    Objects.requireNonNull(activity);
    // Dismissed before finish() so the dialog is not left showing on an activity that is going
    // away.
    dialog.dismiss();
    Intent intent = new Intent(activity, VRFinaliseDesignActivity.class);
    activity.startActivity(intent);
    activity.finish();
  }

  public VrFinaliseClickListener(VisualizationDetailActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }
}
