/*
 * Shows one ToggleButton per Topic, labelled with its display name, and checks only the row whose
 * index equals selectedPosition. Taps on a button go to a ToggleButtonClickListener built with the
 * row's holder, which carries the adapter's RecyclerViewClickListener.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Topic;

import java.util.List;

public class ToggleButtonAdapter extends RecyclerView.Adapter {

    /**
     * The listener belongs to this instance; each holder keeps the one of its adapter.
     */
    public RecyclerViewClickListener clickListener;
    public final List<Topic> topics;
    /**
     * Starts at 0, so the first topic shows as checked until setSelectedPosition stores another
     * index.
     */
    public int selectedPosition = 0;

    public class ToggleButtonViewHolder extends RecyclerView.ViewHolder {
        public final ToggleButton toggleButton;
        /**
         * Copied when the holder is built, so assigning a new listener to the adapter later does
         * not reach holders that already exist.
         */
        public final RecyclerViewClickListener clickListener = ToggleButtonAdapter.this.clickListener;

        public ToggleButtonViewHolder(View itemView) {
            super(itemView);
            toggleButton = itemView.findViewById(R.id.button);
            toggleButton.setOnClickListener(new ToggleButtonClickListener(this));
        }

    }

    public ToggleButtonAdapter(List<Topic> buttonNameList, RecyclerViewClickListener recyclerViewClickListener) {
        topics = buttonNameList;
        clickListener = recyclerViewClickListener;
    }


    @Override
    public int getItemCount() {
        return topics.size();
    }

    public ToggleButtonViewHolder inflateViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_toggel_button, parent, false);
        return new ToggleButtonViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ToggleButtonViewHolder toggleButtonViewHolder = (ToggleButtonViewHolder) holder;

        String topicName = topics.get(position).getDisplayName();
        toggleButtonViewHolder.toggleButton.setText(topicName);
        // Setting the same text for on and off keeps the label unchanged whichever way the button
        // is toggled.
        toggleButtonViewHolder.toggleButton.setTextOn(topicName);
        toggleButtonViewHolder.toggleButton.setTextOff(topicName);

        // Checked state is written on every bind, in both directions, because a reused holder may
        // still be checked from an earlier row.
        if (selectedPosition == position) {
            toggleButtonViewHolder.toggleButton.setChecked(true);
        } else {
            toggleButtonViewHolder.toggleButton.setChecked(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    /**
     * Only stores the index. Rows show the new selection when they are next bound, for example
     * after the adapter is notified of a change.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
