package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Shows the sheet header and footer only when the sheet is fully expanded and hides them when it
 * is collapsed. Every other state leaves them as they were.
 */
public class VisualizationBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final VisualizationDetailActivityNew activity;

    public VisualizationBottomSheetCallback(final VisualizationDetailActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        switch (newState) {
            case BottomSheetBehavior.STATE_EXPANDED: {
                activity.sheetHeader.setVisibility(View.VISIBLE);
                activity.sheetFooter.setVisibility(View.VISIBLE);
            }
            break;
            case BottomSheetBehavior.STATE_COLLAPSED: {
                activity.sheetHeader.setVisibility(View.GONE);
                activity.sheetFooter.setVisibility(View.GONE);
            }
            break;
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
