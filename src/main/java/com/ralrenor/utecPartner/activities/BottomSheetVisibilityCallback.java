/*
 * Shows or hides the event screen's bottom sheet and blur overlay together, following the sheet's
 * settled state.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetVisibilityCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final EventActivity activity;

    public BottomSheetVisibilityCallback(final EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlide(@NonNull View view, float v) {
    }

    @Override
    public void onStateChanged(@NonNull View view, int i) {
        // Only the collapsed and expanded states change visibility; dragging, settling, hidden and
        // half-expanded states leave both views as they are.
        switch (i) {
            case BottomSheetBehavior.STATE_COLLAPSED:
                activity.bottomSheet.setVisibility(View.GONE);
                activity.blurView.setVisibility(View.GONE);
                break;
            case BottomSheetBehavior.STATE_EXPANDED:
                activity.bottomSheet.setVisibility(View.VISIBLE);
                activity.blurView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
