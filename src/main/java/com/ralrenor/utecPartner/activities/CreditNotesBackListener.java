package com.ralrenor.utecPartner.activities;

import android.view.View;

/**
 * Back button of the credit notes screen: closes the activity.
 */
public class CreditNotesBackListener implements View.OnClickListener {
    public final CreditNotesActivity activity;

    public CreditNotesBackListener(CreditNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
