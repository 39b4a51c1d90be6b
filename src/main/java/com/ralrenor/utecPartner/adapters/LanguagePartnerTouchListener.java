/*
 * Touch listener built for a single language partner row. The adapter passes in that row's view
 * holder, which the listener keeps as a final field.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.MotionEvent;
import android.view.View;

public final class LanguagePartnerTouchListener implements View.OnTouchListener {
    public final LanguagePartnerAdapter.ViewHolder holder;

    public LanguagePartnerTouchListener(LanguagePartnerAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        // Always ends in a NullPointerException.
        throw null;
    }
}
