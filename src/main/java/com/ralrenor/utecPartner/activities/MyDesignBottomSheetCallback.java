/*
 * Keeps bottomSheetView and blurView in line with the bottom sheet's settled state. Collapsing
 * hides both and fully expanding shows both. Every other state, such as dragging or settling,
 * leaves their visibility as it is.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class MyDesignBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    // Reference to outer MyDesignDetailActivity
    public final MyDesignDetailActivityNew myDesignDetailActivity;

    public MyDesignBottomSheetCallback(MyDesignDetailActivityNew activity) {
        this.myDesignDetailActivity = activity;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Only the two settled states are handled, so a hidden or half-expanded sheet keeps
        // whatever visibility the last collapse or expand set.
        switch (newState) {
            case BottomSheetBehavior.STATE_COLLAPSED:
                // Hide views when bottomsheet is collapsed
                myDesignDetailActivity.bottomSheetView.setVisibility(View.GONE);
                myDesignDetailActivity.blurView.setVisibility(View.GONE);
                break;
            case BottomSheetBehavior.STATE_EXPANDED:
                // Show views when bottomsheet is fully expanded
                myDesignDetailActivity.bottomSheetView.setVisibility(View.VISIBLE);
                myDesignDetailActivity.blurView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Nothing happens while dragging, so the views change only once the sheet settles.
     */
    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
