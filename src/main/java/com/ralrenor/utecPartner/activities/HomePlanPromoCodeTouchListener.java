/*
 * Makes the promo code field's cursor visible on touch. Returning false leaves the event
 * unconsumed, so the field still gets its normal focus and text handling.
 */
package com.ralrenor.utecPartner.activities;

import android.view.MotionEvent;
import android.view.View;

public final class HomePlanPromoCodeTouchListener implements View.OnTouchListener {
    public final HomePlanPromoCodeListActivity activity;

    public HomePlanPromoCodeTouchListener(HomePlanPromoCodeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.activity.promoCodeInput.setCursorVisible(true);
        return false;
    }
}
