/*
 * Lists reward entries, showing each entry's name, date and amount in the utec_points_item layout.
 * The list is kept by reference, so the caller's changes appear after the adapter is notified.
 * getItemCount needs the list to be non-null.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iprogrammer.analytics_unified.models.RewardEntry;
import com.ralrenor.utecPartner.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class UtecPointsAdapter extends RecyclerView.Adapter {

    public ArrayList<RewardEntry> points;

    public UtecPointsAdapter(ArrayList<RewardEntry> points, Context context) {
        this.points = points;
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    @NotNull
    public UtecPointsAdapter.UtecPointsViewHolder createViewHolder(@NotNull ViewGroup parent) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.utec_points_item, parent, false);
        return new UtecPointsViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        UtecPointsViewHolder vh = (UtecPointsViewHolder) holder;
        // Entries are read by position with no bounds check, so the list must not shrink without
        // the adapter being notified.
        RewardEntry point = points.get(position);


        vh.nameView.setText(point.name);
        vh.dateView.setText(point.date);
        // The amount is passed to setText unchanged. No label is appended, unlike the coins
        // adapter, which adds one.
        vh.pointsView.setText(point.amount);
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class UtecPointsViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, dateView, pointsView;

        public UtecPointsViewHolder(@NotNull View itemView) {
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.incentive_name);
            dateView = (TextView) itemView.findViewById(R.id.points_date);
            pointsView = (TextView) itemView.findViewById(R.id.points_earned);

        }

    }

}
