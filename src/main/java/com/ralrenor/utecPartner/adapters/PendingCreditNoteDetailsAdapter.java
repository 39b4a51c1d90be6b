/*
 * Fills credit-note detail rows from a list of pending payout records. Each row shows the customer
 * name, product, mobile number, a formatted claim date, a paid-amount line and initials built from
 * the customer name. setList swaps in a new list and triggers a full refresh, and the constructor
 * stores the list it is given.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data.PendingPayoutResponseData;
import com.ralrenor.utecPartner.utils.Converters;

import java.util.ArrayList;
import java.util.List;

public class PendingCreditNoteDetailsAdapter extends RecyclerView.Adapter {

    public static final String TAG = ConsultancyServicesAdapter.class.getSimpleName();

    /**
     * Backing list read by position during binding. Its size is the item count.
     */
    public List<PendingPayoutResponseData> pendingPayoutList;

    /**
     * Keeps a reference to the given list rather than a copy, so later changes to that list show
     * up on the next refresh.
     */
    public PendingCreditNoteDetailsAdapter(Context context, ArrayList<PendingPayoutResponseData> pendingCreditNoteDetailsList) {
        pendingPayoutList = pendingCreditNoteDetailsList;
    }

    @Override
    public int getItemCount() {
        return pendingPayoutList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        setUpChallengeTrack((ViewHolder) holder, position);
    }

    /**
     * One-argument helper, separate from RecyclerView's two-argument createViewHolder. It inflates
     * item_detail_credit_note unattached.
     */
    public ViewHolder createViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.item_detail_credit_note, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Binds one record to a holder. It fills the text fields first and computes the initials last,
     * so if the initials fail, the fields above are already set.
     */
    private void setUpChallengeTrack(ViewHolder holder, int position) {
        String date = Converters.formatDate(pendingPayoutList.get(position).getClaimed_date());
        holder.nameText.setText(pendingPayoutList.get(position).getCustomer_name());
        holder.categoryText.setText(pendingPayoutList.get(position).getProduct_name());
        holder.mobileText.setText(pendingPayoutList.get(position).getCustomer_mobile());
        holder.dateText.setText(date);
        // Joins the paid_rupies string, a space and the claimed amount, so an amount of 500 reads
        // as that string followed by " 500".
        holder.descriptionText.setText(
                String.valueOf(holder.itemView.getContext().getString(R.string.paid_rupies) + " " + pendingPayoutList.get(position).getClaimed_amount()));

        String desiredStringInitials = pendingPayoutList.get(position).getCustomer_name();

        // Initials from the first letters of up to three words of the name
        try {
            // Trims the name and splits on runs of spaces. A null or blank name throws below. For
            // example, "ab cd ef gh" gives "ace" and "ab" gives "a".
            String[] arr = desiredStringInitials.trim().split(" +");
            // Each append takes the first character of a word. Words from a trimmed non-blank name
            // are never empty, so only a blank name can fail here.
            StringBuilder sb = new StringBuilder();

            if (arr.length > 0) sb.append(arr[0], 0, 1);
            if (arr.length > 1) sb.append(arr[1], 0, 1);
            if (arr.length > 2) sb.append(arr[2], 0, 1);

            // A null or blank name jumps to the catch, which clears the initials text.
            holder.initialsText.setText(sb.toString());
        } catch (Exception e) {
            holder.initialsText.setText("");
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, categoryText, mobileText, dateText, descriptionText, initialsText;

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
     * Replaces the list reference and redraws every row. Unlike item-level notifications, this
     * does not animate individual changes.
     */
    public void setList(List<PendingPayoutResponseData> pendingCreditNoteDetailsList) {
        pendingPayoutList = pendingCreditNoteDetailsList;
        notifyDataSetChanged();
    }
}
