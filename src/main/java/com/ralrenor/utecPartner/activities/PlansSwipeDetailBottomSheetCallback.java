/*
 * Bottom sheet callback for the plan swipe detail screen. It ties the visibility of the activity's
 * blurView and bottomSheetView to the sheet's state.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class PlansSwipeDetailBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final PlansSwipeDetailActivity activity;

    public PlansSwipeDetailBottomSheetCallback(PlansSwipeDetailActivity plansSwipeDetailActivity) {
        this.activity = plansSwipeDetailActivity;
    }

    @Override
    public void onSlide(View view, float slideOffset) {
    }

    @Override
    public void onStateChanged(View view, int newState) {
        // The header and footer are shown when expanded and hidden when collapsed. Any other
        // state leaves their visibility as it was.
        if (newState != BottomSheetBehavior.STATE_EXPANDED) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                // blurView and bottomSheetView always receive the same visibility, so they appear
                // and disappear as a pair.
                this.activity.blurView.setVisibility(View.GONE);
                this.activity.bottomSheetView.setVisibility(View.GONE);
            }
        } else {
            this.activity.blurView.setVisibility(View.VISIBLE);
            this.activity.bottomSheetView.setVisibility(View.VISIBLE);
        }
    }
}
