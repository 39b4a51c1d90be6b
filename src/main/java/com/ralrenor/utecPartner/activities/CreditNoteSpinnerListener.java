/*
 * Reloads the credit notes list whenever a month is picked in the spinner. It resets the page and
 * the shown total, empties the adapter, records the month and year on CreditNotesActivity, then
 * fetches page 0 for that month. Each spinner item's text must be a month name, a space and a year
 * number.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.AdapterView;

import com.ralrenor.utecPartner.adapters.CreditNoteListAdapter;

public class CreditNoteSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final CreditNotesActivity activity;

    public CreditNoteSpinnerListener(final CreditNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        String monthYear = adapterView.getItemAtPosition(i).toString();
        this.activity.pageIndex = 0;

        this.activity.creditPayoutAmountView.setText("₹ " + 0);

        CreditNoteListAdapter creditPayoutAdapter = this.activity.adapter;
        // The size is captured before removal; removing index 0 that many times empties the list,
        // then one range notification tells the RecyclerView that all those rows left.
        int size = creditPayoutAdapter.creditNotes.size();
        if (size > 0) {
            for (int j = 0; j < size; j++) {
                creditPayoutAdapter.creditNotes.remove(0);
            }
            creditPayoutAdapter.notifyItemRangeRemoved(0, size);
        }

        this.activity.currentMonth = monthYear.split(" ")[0];
        // A text without a space makes index [1] throw, and a non-numeric second token makes
        // Integer.parseInt throw NumberFormatException.
        this.activity.currentYear = Integer.parseInt(monthYear.split(" ")[1]);

        // getMonthNumber turns the month name into a number before the fetch; pageIndex was reset
        // to 0 above, so the first page is requested.
        CreditNotesActivity.fetchCreditNotes(this.activity,
                CreditNotesActivity.getMonthNumber(this.activity, monthYear.split(" ")[0]),
                Integer.parseInt(monthYear.split(" ")[1]),
                this.activity.pageIndex);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {}
}
