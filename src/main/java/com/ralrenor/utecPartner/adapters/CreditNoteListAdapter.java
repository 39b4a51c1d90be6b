/*
 * Lists generated credit notes, one card per CnListData, showing its serial number, a generation
 * date formatted by Converters.formatDate and a payout text. setList swaps the list reference and
 * triggers a full rebind. Each bind installs a fresh CreditNoteClickListener on the card, built
 * from this adapter and the holder.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data.CnListData;
import com.ralrenor.utecPartner.utils.Converters;

import java.util.ArrayList;
import java.util.List;

public class CreditNoteListAdapter extends RecyclerView.Adapter {


    public RecyclerViewClickListener clickListener;
    public List<CnListData> creditNotes;
    public final Context context;

    // data is passed into the constructor
    public CreditNoteListAdapter(Context context, ArrayList creditNoteList) {
        this.context = context;
        this.creditNotes = creditNoteList;
        this.clickListener = clickListener;
    }


    // gets the number of items in the list
    @Override
    public int getItemCount() {
        return creditNotes.size();
    }


    public ViewHolder inflateViewHolder(ViewGroup parent) {


        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_generated_credit_note, parent, false);


        return new ViewHolder(v);


    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        String date = Converters.formatDate(creditNotes.get(position).getGeneration_date());


        viewHolder.idText.setText(creditNotes.get(position).getSerial_number());
        viewHolder.dateText.setText(date);


        // The payout amount appears twice around a string resource; for example, a payout of 250
        // gives "250 ", then the resource text, then "250".
        viewHolder.pointsText.setText(new StringBuilder("").append(creditNotes.get(position).getPayout_amount()).append(" ").append(context.getString(R.string.points_that_is_rupies)).append(creditNotes.get(position).getPayout_amount()).toString());
        // A new listener is created on every bind and replaces the one the recycled card held, so
        // the card's click handling always matches the row now bound.
        viewHolder.cardView.setOnClickListener(new CreditNoteClickListener(this, viewHolder));

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }


    // provide a direct reference to each of the views within a data item
    // used to cache the views within the item layout for fast access
    public class ViewHolder extends RecyclerView.ViewHolder {


        public TextView idText, dateText, pointsText;
        public CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);

            idText = itemView.findViewById(R.id.cn_tv_id);
            dateText = itemView.findViewById(R.id.cn_tv_date);
            pointsText = itemView.findViewById(R.id.cn_tv_points);
            cardView = itemView.findViewById(R.id.cn_card_id);
        }


    }


    /**
     * The new list replaces the reference without copying, and notifyDataSetChanged redraws every
     * row; passing null makes the next getItemCount throw.
     */
    public void setList(List<CnListData> new_list) {

        this.creditNotes = new_list;
        notifyDataSetChanged();
    }


}
