/*
 * Creates event card rows for a RecyclerView from the row_card_dashboard_home_events layout.
 * onCreateViewHolder goes through createEventViewHolder. onBindViewHolder casts the holder to
 * ViewHolder and passes only the position to bindEvent.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

public class DashboardEventAdapter extends RecyclerView.Adapter {

    @Override
    public int getItemCount() {
      throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createEventViewHolder(parent);
    }

    public ViewHolder createEventViewHolder(ViewGroup parent) {
        // Inflated against the parent for its layout parameters without attaching it; RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_card_dashboard_home_events, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Finds the card's image and text views, keeping them as local variables, and registers
         * the holder as the row's click listener.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ImageView image = itemView.findViewById(R.id.image);
            TextView title = itemView.findViewById(R.id.title);
            TextView publishedOn = itemView.findViewById(R.id.published_on);
            TextView content = itemView.findViewById(R.id.content);
            TextView authorTxt = itemView.findViewById(R.id.author);
            TextView authorTypeTxt = itemView.findViewById(R.id.author_type);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because createEventViewHolder is the only place holders are made.
        ViewHolder holder = (ViewHolder) viewHolder;
        bindEvent(position);
    }

    public void bindEvent(int position) {
        throw null;
    }
}
