/*
 * On any touch of the view, hides the row's option layout if it is showing.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.MotionEvent;
import android.view.View;

public final class FavouriteProgrammingTouchListener implements View.OnTouchListener {

    public final FavouritesVideoAssistAdapter.programmingViewHolder holder;

    public FavouriteProgrammingTouchListener(FavouritesVideoAssistAdapter.programmingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.holder.optionLayout.getVisibility() == View.VISIBLE) {
            this.holder.optionLayout.setVisibility(View.GONE);
        }
        // Returning false leaves the touch unconsumed, so clicks and scrolling still reach the
        // view.
        return false;
    }
}
