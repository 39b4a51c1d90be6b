/*
 * Runnable that opens CreditNotesActivity from MainActivity with no extras; MainActivity is not
 * finished, so it stays in the back stack.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.content.Intent;

import com.ralrenor.utecPartner.activities.CreditNotesActivity;

public class OpenCreditNotesRunnable implements Runnable {
    public final MainActivity activity;

    public OpenCreditNotesRunnable(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent oldReport = new Intent(this.activity, CreditNotesActivity.class);
        this.activity.startActivity(oldReport);
    }
}
