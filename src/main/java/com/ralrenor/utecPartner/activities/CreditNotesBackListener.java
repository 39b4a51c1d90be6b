/*
 * Click handler that lets a view on the credit notes screen act like the system back button by
 * calling onBackPressed.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public class CreditNotesBackListener implements View.OnClickListener {
    public final CreditNotesActivity activity;

    public CreditNotesBackListener(final CreditNotesActivity creditNotesActivity) {
        this.activity = creditNotesActivity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.onBackPressed();
    }
}
