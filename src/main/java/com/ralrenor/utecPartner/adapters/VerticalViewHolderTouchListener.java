/*
 * Touch listener on a suggested-video row that closes its menu frame when any touch event arrives.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hides the menu frame on touch.
 */
public final class VerticalViewHolderTouchListener implements View.OnTouchListener {
    public final SuggestedVideoAssistListAdapter.VerticalRecyclerViewHolder viewHolder;

    public VerticalViewHolderTouchListener(SuggestedVideoAssistListAdapter.VerticalRecyclerViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (viewHolder.menuFrame.getVisibility() == View.VISIBLE) {
            viewHolder.menuFrame.setVisibility(View.GONE);
        }
        // Returning false leaves the event unconsumed, so the view's other touch and click
        // handling still runs.
        return false;
    }
}
