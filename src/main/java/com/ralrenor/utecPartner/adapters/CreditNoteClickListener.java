/*
 * Opens the credit note details screen for a tapped row of CreditNoteListAdapter, passing the
 * note's id and "creditPayouts" as the screen it came from.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.activities.CreditNoteDetailsActivity;

public class CreditNoteClickListener implements View.OnClickListener {
    public final CreditNoteListAdapter.ViewHolder holder;
    public final CreditNoteListAdapter adapter;


    public CreditNoteClickListener(final CreditNoteListAdapter adapter, final CreditNoteListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, CreditNoteDetailsActivity.class);
        // The position is read from the holder at click time, so it follows rows that moved.
        // NO_POSITION, for a row being removed or not yet laid out, returns before anything is
        // started.
        int position = holder.getAbsoluteAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        intent.putExtra("CreditNoteID", this.adapter.creditNotes.get(position).get_id());
        intent.putExtra("fromScreen", "creditPayouts");
        // NEW_TASK lets startActivity succeed even when adapter.context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.adapter.context.startActivity(intent);
    }
}
