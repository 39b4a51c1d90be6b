/*
 * On click, opens the credit notes screen and finishes the scan screen, which removes the scan
 * screen from the back stack.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public class CreditNotesClickListener implements View.OnClickListener {
    public final ScanBuyerQrOrMobile activity;

    public CreditNotesClickListener(final ScanBuyerQrOrMobile activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final Intent intent = new Intent(activity, CreditNotesActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
