/*
 * Binds a list of referral records to rows that each have a check box and an action view. Every
 * bind builds fresh listeners that carry the holder and the bind-time position. The check box
 * shows each record's isSelected value, and changes and action taps go through
 * ReferralsCheckedListener and ReferralsClickListener. getReferralList exposes the same list the
 * rows are drawn from.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.responseObject.Record;

import java.util.ArrayList;

/**
 * Referral rows of one tab ("All", "Expired"). A row's check box stores the record's selected
 * state (action 1); its remind / refer-again button passes the row to the listener as action 0.
 */
public class ReferralsNewAdapter extends RecyclerView.Adapter<ReferralsNewAdapter.ReferralsNewViewHolder> {

    public final ArrayList<Record> referrals;
    public final String type;
    public final RecyclerViewClickListener listener;

    public ReferralsNewAdapter(ArrayList<Record> referrals, String type, RecyclerViewClickListener listener) {
        this.referrals = referrals;
        this.type = type;
        this.listener = listener;
    }

    /**
     * Returns the backing list itself, not a copy, so the caller sees the same records the rows
     * are bound to.
     */
    public ArrayList<Record> getReferralList() {
        return referrals;
    }

    @NonNull
    @Override
    public ReferralsNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.referrals_new_item, parent, false);
        return new ReferralsNewViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReferralsNewViewHolder holder, int position) {
        // The old row's listener is dropped first, so setChecked does not report a change.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(referrals.get(position).isSelected());
        // Installed only after setChecked, and built on every bind so it carries this row's
        // position.
        holder.checkBox.setOnCheckedChangeListener(new ReferralsCheckedListener(holder, position));
        holder.actionView.setOnClickListener(new ReferralsClickListener(holder, position));
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list on screen instead of an exception.
        return referrals == null ? 0 : referrals.size();
    }

    public static class ReferralsNewViewHolder extends RecyclerView.ViewHolder {
        public final ReferralsNewAdapter adapter;
        public final CheckBox checkBox;
        public final View actionView;

        public ReferralsNewViewHolder(ReferralsNewAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            checkBox = itemView.findViewById(R.id.referral_item_check);
            actionView = itemView.findViewById(R.id.remind_or_refer_again);
        }
    }
}
