package com.ralrenor.utecPartner.activities.landing_pages.components;

import android.view.View;

/**
 * The call icon at the top of CallPopUpBottomSheet: only a heading for the sheet, so a tap does
 * nothing; the call itself is placed from the "call us" card.
 */
public final class CallIconClickListener implements View.OnClickListener {
    public static final CallIconClickListener instance = new CallIconClickListener();

    @Override
    public final void onClick(View view) {
    }
}
