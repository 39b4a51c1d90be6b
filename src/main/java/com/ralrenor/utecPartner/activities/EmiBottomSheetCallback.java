package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Keeps the bottom sheet layout and its blur overlay in step with the sheet's state.
 */
public class EmiBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
  public final EmiCalculatorDetailsActivity activity;

  public EmiBottomSheetCallback(EmiCalculatorDetailsActivity emiCalculatorDetailsActivity) {
    this.activity = emiCalculatorDetailsActivity;
  }

  @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
  public void onSlide(View bottomSheet, float slideOffset) {
  }

  @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
  public void onStateChanged(View bottomSheet, int newState) {
    // 3 is STATE_EXPANDED (show both views) and 4 is STATE_COLLAPSED (hide both). Dragging,
    // settling and other states leave visibility unchanged.
    if (newState != 3) {
      if (newState != 4) {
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
