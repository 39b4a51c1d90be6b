/*
 * Ties the store details sheet's layout and its blur overlay to the bottom sheet's state. Both are
 * shown when the sheet expands and hidden when it collapses. Slide offsets are ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class StoreDetailsBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MaterialSearchDetailsActivity activity;

    public StoreDetailsBottomSheetCallback(MaterialSearchDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Dragging, settling and hidden states leave visibility unchanged.
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            activity.bottomSheetLayout.setVisibility(View.VISIBLE);
            activity.blurView.setVisibility(View.VISIBLE);
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // GONE, rather than INVISIBLE, means the collapsed layouts take no space in their
            // parent.
            activity.bottomSheetLayout.setVisibility(View.GONE);
            activity.blurView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
