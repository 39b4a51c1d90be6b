/*
 * Keeps the expert details screen's overlay views in step with its bottom sheet. When the sheet
 * settles collapsed, bottomSheetView and blurView are set to GONE; when it settles expanded, both
 * become VISIBLE. Slide progress is ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class ExpertSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final ExpertDetailsActivity activity;

    public ExpertSheetStateCallback(final ExpertDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NonNull final View bottomSheet, final int newState) {
        // Dragging, settling, hidden and half-expanded states match no case, so the views keep
        // whatever visibility they had.
        switch (newState) {
            case BottomSheetBehavior.STATE_COLLAPSED:
                // Bottom sheet is now in collapsed state
                activity.bottomSheetView.setVisibility(View.GONE);
                activity.blurView.setVisibility(View.GONE);
                break;
            case BottomSheetBehavior.STATE_EXPANDED:
                // Bottom sheet is now in expanded state
                activity.bottomSheetView.setVisibility(View.VISIBLE);
                activity.blurView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onSlide(@NonNull final View bottomSheet, final float slideOffset) {

    }
}
