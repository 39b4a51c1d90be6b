/*
 * Shows a list of referral records in a RecyclerView, one referrals_item row per record. The
 * framework's two-argument onCreateViewHolder passes to a one-argument version that inflates the
 * row and wraps it in a holder. The holder caches the name, phone, date and status text views and
 * the status view's original colors. onBindViewHolder fills those views from the record at the
 * given position and picks the status color from the exact status text, so a recycled row always
 * has its color reset.
 */
package com.ralrenor.utecPartner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.iprogrammer.analytics_unified.models.Referral;
import com.ralrenor.utecPartner.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class MyReferralsAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference: the item count and binding read this list live, so callers must notify
     * the adapter after changing it.
     */
    public ArrayList<Referral> referrals;
    public Context context;


    public MyReferralsAdapter(Context context, ArrayList<Referral> referrals) {
        this.context = context;
        this.referrals = referrals;
    }


    @Override
    public int getItemCount() {
        return referrals.size();
    }


    @NotNull
    public MyReferralsAdapter.MyReferralsViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
        // Inflated with attachToRoot false so the parent supplies layout params while RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.referrals_item, parent, false);
        return new MyReferralsViewHolder(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        MyReferralsViewHolder viewHolder = (MyReferralsViewHolder) holder;
        Referral referralData = referrals.get(position);

        // TextUtils.isEmpty is true for both null and "", so a missing name shows as "-" and not
        // as blank or "null".
        if (TextUtils.isEmpty(referralData.name)) {
            viewHolder.nameText.setText("-");
        } else {
            viewHolder.nameText.setText("" + referralData.name);
        }
        // String concatenation turns a null phone number or date into the text "null" without
        // throwing.
        viewHolder.phoneNumberText.setText("" + referralData.phoneNumber);
        viewHolder.dateText.setText("" + referralData.date);
        // Status is compared case-sensitively with three exact values, so "completed" falls to the
        // default color; status must be non-null because equals is called on it.
        if (referralData.status.equals("Completed")) {
            viewHolder.statusText.setTextColor(ContextCompat.getColor(context, R.color.utec_points_green));
        } else if (referralData.status.equals("Expired")) {
            viewHolder.statusText.setTextColor(ContextCompat.getColor(context, R.color.dark_red));
        } else if (referralData.status.equals("Pending")) {
            viewHolder.statusText.setTextColor(ContextCompat.getColor(context, R.color.hint_font));
        } else {
            // Restores the color captured when the holder was created, so a recycled row that
            // showed "Expired" in red does not keep red for an unknown status.
            viewHolder.statusText.setTextColor(viewHolder.defaultStatusColors);
        }

        viewHolder.statusText.setText("" + referralData.status);

    }


    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }


    public class MyReferralsViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, phoneNumberText, dateText, statusText;
        /**
         * Captured in the constructor, before any binding has changed the status color.
         */
        private final ColorStateList defaultStatusColors;


        public MyReferralsViewHolder(@NotNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name);
            phoneNumberText = itemView.findViewById(R.id.phone_number);
            dateText = itemView.findViewById(R.id.date);
            statusText = itemView.findViewById(R.id.status);
            defaultStatusColors = statusText.getTextColors();
        }
    }

}
