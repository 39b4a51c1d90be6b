/*
 * Inflates item_home_building_serivce rows into RecyclerViewHolder. Each holder caches an icon and
 * a label and registers itself as the click listener for the whole row view. onCreateViewHolder
 * passes through to inflateViewHolder, which inflates without attaching, because RecyclerView
 * attaches the view itself.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

import java.util.Objects;

public class HomeBuildingServicesAdapter extends RecyclerView.Adapter {

    /**
     * Each holder is its own click listener, so every row view gets exactly one listener object.
     * That listener is set once, when the holder is created, rather than on every bind.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView label;
        public final ImageView icon;

        public RecyclerViewHolder(View view) {

            super(view);
            icon = (ImageView) view.findViewById(R.id.iv_home_building_service);
            label = (TextView) view.findViewById(R.id.tv_home_building_service);
            // Registering in the constructor means recycled holders keep their listener across
            // rebinds.
            view.setOnClickListener(this);

        }


        @Override
        public void onClick(View v) {
            Objects.requireNonNull(HomeBuildingServicesAdapter.this);
        }
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    public RecyclerViewHolder inflateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_building_serivce, parent, false);
        return new RecyclerViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder mHolder = (RecyclerViewHolder) holder;
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup);
    }
}
