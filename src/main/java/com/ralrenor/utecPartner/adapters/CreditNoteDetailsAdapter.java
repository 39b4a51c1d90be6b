package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data.CNDetailsCreditData;
import com.ralrenor.utecPartner.utils.Converters;

import java.util.List;

/**
 * Lists claimed credit note entries with customer name, product, mobile, claim date, paid amount
 * and name initials.
 */
public class CreditNoteDetailsAdapter extends RecyclerView.Adapter {


    public RecyclerViewClickListener clickListener;
    public List<CNDetailsCreditData> creditNotes;

    // data is passed into the constructor
    public CreditNoteDetailsAdapter(Context context, List creditNoteList) {
        this.creditNotes = creditNoteList;
        this.clickListener = clickListener;
    }

    // gets the number of items in the list
    @Override
    public int getItemCount() {
        return creditNotes.size();
    }


    public ViewHolder inflateViewHolder(ViewGroup parent) {


        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_credit_note, parent, false);


        return new ViewHolder(v);


    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        String date = Converters.formatDate(creditNotes.get(position).getClaimed_date());


        viewHolder.nameText.setText(creditNotes.get(position).getCustomer_name());
        viewHolder.categoryText.setText(creditNotes.get(position).getProduct_name());
        viewHolder.mobileText.setText(creditNotes.get(position).getCustomer_mobile());
        viewHolder.dateText.setText(date);


        // Text is a space, the paid_rupies string, then the amount cast to int with no separator.
        // Any fraction is dropped, so 99.75 would show as 99.
        viewHolder.descriptionText.setText(String.valueOf(new StringBuilder(" ").append(holder.itemView.getContext().getResources().getString(R.string.paid_rupies)).append("").append((int) creditNotes.get(position).getClaimed_amount()).toString()));


        String usrname_abb = creditNotes.get(position).getCustomer_name();


        // initials from the first letters of up to three name parts
        try {
            // Trims the name and splits on runs of spaces. A null or blank name throws below; the
            // catch then clears initialsText.
            String[] names = usrname_abb.trim().split(" +");

            // Takes at most three parts: "Ab Cd Ef Gh" gives "ACE", and later parts are ignored.
            StringBuilder initials = new StringBuilder();

            if (names.length > 0) {


                initials.append(names[0], 0, 1);
            }
            if (names.length > 1) {

                initials.append(names[1], 0, 1);
            }
            if (names.length > 2) {

                initials.append(names[2], 0, 1);
            }

            viewHolder.initialsText.setText(initials.toString());


        } catch (Exception e) {
            viewHolder.initialsText.setText("");
        }


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }


    // provide a direct reference to each of the views within a data item
    // used to cache the views within the item layout for fast access
    public class ViewHolder extends RecyclerView.ViewHolder {


        public TextView nameText, categoryText, mobileText, dateText, descriptionText;
        public TextView initialsText;


        public ViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.cnDetail_tv_name);
            categoryText = itemView.findViewById(R.id.cnDetail_tv_category);
            mobileText = itemView.findViewById(R.id.cnDetail_tv_mobile);
            dateText = itemView.findViewById(R.id.cnDetail_tv_date);
            descriptionText = itemView.findViewById(R.id.cnDetail_tv_desc);

            initialsText = itemView.findViewById(R.id.menu_tv_nameInitials);


        }


    }


    /**
     * Keeps the given list reference rather than a copy, and redraws every row.
     */
    public void setList(List<CNDetailsCreditData> new_list) {

        this.creditNotes = new_list;
        notifyDataSetChanged();
    }


}
