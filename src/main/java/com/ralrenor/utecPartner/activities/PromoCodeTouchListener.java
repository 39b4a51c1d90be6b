/*
 * Touch listener that makes the promo code field's cursor visible on any touch.
 */
package com.ralrenor.utecPartner.activities;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.util.Objects;

public final class PromoCodeTouchListener implements View.OnTouchListener {
    public final PromoCodeListActivity activity;

    public PromoCodeTouchListener(PromoCodeListActivity promoCodeListActivity) {
        this.activity = promoCodeListActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        EditText editText = this.activity.promoCodeEditText;
        Objects.requireNonNull(editText);
        editText.setCursorVisible(true);
        // Returning false leaves the event unconsumed, so the field still takes focus and handles
        // the tap; returning true would block that.
        return false;
    }
}
