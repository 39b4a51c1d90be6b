/*
 * Bottom-sheet callback that ties the visibility of the event activity's bottomSheetLayout and
 * blurView to the sheet's state. Both views become visible when the sheet is expanded and gone
 * when it is collapsed.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class EventDetailsSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final EventDetailsActivity eventActivity;

    public EventDetailsSheetCallback(final EventDetailsActivity activity) {
        super();
        eventActivity = activity;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // States such as dragging, settling or hidden match no case, so visibility stays as the
        // last collapse or expand left it.
        switch (newState) {
            case BottomSheetBehavior.STATE_COLLAPSED:
                eventActivity.bottomSheetLayout.setVisibility(View.GONE);
                eventActivity.blurView.setVisibility(View.GONE);
                break;
            case BottomSheetBehavior.STATE_EXPANDED:
                eventActivity.bottomSheetLayout.setVisibility(View.VISIBLE);
                eventActivity.blurView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
