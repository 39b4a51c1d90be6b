/*
 * Ties the visibility of the bottom-sheet layout and the blur overlay to the sheet state:
 * collapsing hides both and expanding shows both. Dragging, settling and other states leave them
 * as they are, and sliding is ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class WebViewBottomSheetCallback extends BottomSheetBehavior
        .BottomSheetCallback {
    public final WebViewActivity activity;

    public WebViewBottomSheetCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(View view, int newState) {
        switch (newState) {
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
