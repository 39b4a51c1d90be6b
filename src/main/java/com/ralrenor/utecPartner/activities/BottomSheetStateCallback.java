/*
 * Keeps the bottom sheet content and blur overlay of the video article pager activity in step with
 * the sheet: both become visible when it settles expanded and leave the layout when it settles
 * collapsed.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final VideoArticleViewPagerActivity activity;

    public BottomSheetStateCallback(VideoArticleViewPagerActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Hidden, dragging, settling and half-expanded leave visibility untouched, so the views
        // keep their last state until the sheet rests expanded or collapsed.
        switch (newState) {
            case BottomSheetBehavior.STATE_COLLAPSED:
                activity.bottomSheetView.setVisibility(View.GONE);
                activity.blurView.setVisibility(View.GONE);
                break;

            case BottomSheetBehavior.STATE_EXPANDED:
                activity.bottomSheetView.setVisibility(View.VISIBLE);
                activity.blurView.setVisibility(View.VISIBLE);
                break;

            case BottomSheetBehavior.STATE_HIDDEN:
            case BottomSheetBehavior.STATE_DRAGGING:
            case BottomSheetBehavior.STATE_SETTLING:
            case BottomSheetBehavior.STATE_HALF_EXPANDED:
                break;
        }
    }

    /**
     * Slide offset is ignored, so nothing fades during a drag.
     */
    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
