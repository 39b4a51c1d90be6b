/*
 * Keeps the activity's bottom sheet layout and blur view in step with the sheet: both are hidden
 * when the sheet collapses and shown when it fully expands.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetVisibilityCallback2 extends BottomSheetBehavior.BottomSheetCallback {
    public final VideoAssistPlayActivity activity;

    public BottomSheetVisibilityCallback2(final VideoAssistPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(View view, int newState) {
        // Only the collapsed and expanded states are handled; dragging, settling, hidden and
        // half-expanded states leave visibility unchanged.
        switch (newState)
        {
            case BottomSheetBehavior.STATE_COLLAPSED:
                activity.bottomSheetLayout.setVisibility(View.GONE);
                activity.blurView.setVisibility(View.GONE);
                break;
            case BottomSheetBehavior.STATE_EXPANDED:
                activity.bottomSheetLayout.setVisibility(View.VISIBLE);
                activity.blurView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onSlide(View view, float v) {

    }
}
