package com.ralrenor.utecPartner.activities;

import android.view.View;

/**
 * Sends the click to onBackPressed, so it acts the same as the back key.
 */
public class BackClickListener2 implements View.OnClickListener {
    public final CreditNotesActivity activity;

    public BackClickListener2(final CreditNotesActivity creditNotesActivity) {
        this.activity = creditNotesActivity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.onBackPressed();
    }
}
