/*
 * Click listener that closes the given CreditNoteDetailsActivity by calling finish(), which
 * returns to the screen beneath it.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public class CreditNoteDetailsBackListener implements View.OnClickListener {
    public final CreditNoteDetailsActivity activity;

    public CreditNoteDetailsBackListener(CreditNoteDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
