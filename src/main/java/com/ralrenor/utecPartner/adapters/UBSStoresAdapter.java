package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

/**
 * Adapter for the items_row_ubs_stores rows. Every view type uses the same layout and holder.
 */
public class UBSStoresAdapter extends RecyclerView.Adapter {

    @Override
    public int getItemCount() {
        // Always throws a NullPointerException
        throw null;
    }

    /**
     * One-argument overload, separate from RecyclerView.Adapter's two-argument createViewHolder.
     * attachToRoot is false because RecyclerView attaches the row itself. Passing the parent still
     * applies the row root's layout params.
     */
    public programmingViewHolder createViewHolder(ViewGroup parent) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_row_ubs_stores, parent, false);
        return new programmingViewHolder(inflate);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        programmingViewHolder vh = (programmingViewHolder) holder;
        // Always throws a NullPointerException
        throw null;
    }


    /**
     * The holder is the click listener for the row and four child views, so one onClick receives
     * every tap; v tells which view was tapped.
     */
    public class programmingViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public final TextView titleView;
        public final TextView distanceView;
        public final TextView timeView;
        public final TextView addressView;

        public final TextView scheduleView;

        public programmingViewHolder(View itemView) {
            super(itemView);


            // Each id must exist in the layout with the cast type. A missing id gives null, and
            // registering the listener below then throws.
            titleView = (TextView) itemView.findViewById(R.id.title);
            distanceView = (TextView) itemView.findViewById(R.id.distance);
            timeView = (TextView) itemView.findViewById(R.id.time);
            addressView = (TextView) itemView.findViewById(R.id.address);


            // These views are kept only as locals and stay reachable through itemView.
            ImageView favView = (ImageView) itemView.findViewById(R.id.heart);
            TextView directionView = (TextView) itemView.findViewById(R.id.directions);
            TextView callView = (TextView) itemView.findViewById(R.id.call);
            scheduleView = (TextView) itemView.findViewById(R.id.schedule_vr_visit_tv);

            itemView.setOnClickListener(this);
            favView.setOnClickListener(this);
            directionView.setOnClickListener(this);
            callView.setOnClickListener(this);
            scheduleView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {

        }
    }
}
