/*
 * Lists incentive entries, each row showing an earning, an incentive type and an incentive name
 * from one IncentiveData. onCreateViewHolder inflates incentives_recycler rows through
 * createViewHolder, and onBindViewHolder fills the three text views from the item at the row's
 * position.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.IncentiveData;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class IncentivesRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference; its size is the item count, so it must not be null.
     */
    public final ArrayList<IncentiveData> incentives;
    public final Context context;

    public IncentivesRecyclerAdapter(Context context, ArrayList<IncentiveData> incentiveData) {
        this.context = context;
        this.incentives = incentiveData;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView earningView;
        public final TextView incentiveNameView;
        public final TextView incentiveTypeView;

        public ViewHolder(View v) {
            super(v);
            this.incentiveNameView =(TextView) v.findViewById(R.id.incentive_name);
            this.incentiveTypeView = (TextView) v.findViewById(R.id.incentive_type);
            this.earningView = (TextView) v.findViewById(R.id.earning);
        }
    }

    @Override
    public int getItemCount() {
        return this.incentives.size();
    }

    @NotNull
    public ViewHolder createViewHolder(@NotNull ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.incentives_recycler, parent, false));
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A position past the end leaves the holder unchanged instead of throwing; a normal bind
        // always passes a position below getItemCount.
        if (position < this.incentives.size()) {
            viewHolder.earningView.setText(this.incentives.get(position).getEarning());
            viewHolder.incentiveTypeView.setText(this.incentives.get(position).getIncentive_type());
            viewHolder.incentiveNameView.setText(this.incentives.get(position).getIncentive_name());
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
       return createViewHolder(parent);
    }
}
