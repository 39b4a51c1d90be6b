/*
 * Click handler that opens CreditNoteDetailsActivity from the credit notes screen; the clicked
 * view is not used.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public class CreditNotesPayoutsClickListener implements View.OnClickListener {

    public final CreditNotesActivity activity;

    public CreditNotesPayoutsClickListener(final CreditNotesActivity creditNotesActivity) {
        this.activity = creditNotesActivity;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(activity, CreditNoteDetailsActivity.class);
        // The fromScreen extra is set to pendingPayouts, so the details screen receives the same
        // value on every click.
        intent.putExtra("fromScreen", "pendingPayouts");
        activity.startActivity(intent);

    }
}
