/*
 * Shows the activity's blur overlay and bottom sheet view when the sheet is fully expanded, and
 * hides both when it collapses. Dragging, settling and hidden states match no case in the switch
 * and leave visibility unchanged. Slide offsets are ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class VisualizationBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final VisualizationDetailActivityNew activity;

    public VisualizationBottomSheetCallback(final VisualizationDetailActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        switch (newState) {
            case BottomSheetBehavior.STATE_EXPANDED: {
                activity.blurView.setVisibility(View.VISIBLE);
                activity.bottomSheetView.setVisibility(View.VISIBLE);
            }
            break;
            case BottomSheetBehavior.STATE_COLLAPSED: {
                activity.blurView.setVisibility(View.GONE);
                activity.bottomSheetView.setVisibility(View.GONE);
            }
            break;
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
