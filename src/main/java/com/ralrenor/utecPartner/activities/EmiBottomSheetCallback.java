/*
 * Shows or hides the EMI calculator's bottom sheet layout and blur view together, following the
 * settled state of a BottomSheetBehavior. It works only through fields of the activity it holds,
 * reading them at callback time.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class EmiBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
  public final EmiCalculatorDetailsActivity activity;

  public EmiBottomSheetCallback(EmiCalculatorDetailsActivity emiCalculatorDetailsActivity) {
    this.activity = emiCalculatorDetailsActivity;
  }

  @Override
  public void onSlide(View bottomSheet, float slideOffset) {
  }

  @Override
  public void onStateChanged(View bottomSheet, int newState) {
    // STATE_EXPANDED shows both views and STATE_COLLAPSED hides both. Dragging,
    // settling and other states leave visibility unchanged.
    if (newState != BottomSheetBehavior.STATE_EXPANDED) {
      if (newState != BottomSheetBehavior.STATE_COLLAPSED) {
        return;
      }
      this.activity.bottomSheetLayout.setVisibility(View.GONE);
      this.activity.blurView.setVisibility(View.GONE);
    } else {
      this.activity.bottomSheetLayout.setVisibility(View.VISIBLE);
      this.activity.blurView.setVisibility(View.VISIBLE);
    }
  }
}
