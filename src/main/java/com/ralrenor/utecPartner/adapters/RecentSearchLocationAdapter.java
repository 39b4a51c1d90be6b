/*
 * Lists recent locations, titled by either the customer name or the locality, as chosen once by
 * the constructor flag, with the street address beneath. Each row's details layout gets a click
 * listener built from this adapter and the row position. The row at selectedPosition is tinted,
 * and all other rows are white.
 */
package com.ralrenor.utecPartner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.SelectedRecentLocationListener;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.getLocationDetails;

import java.util.ArrayList;

/**
 * This adapter class is used to show recently searched locations.
 */
public class RecentSearchLocationAdapter extends RecyclerView.Adapter {

    public SelectedRecentLocationListener listener;
    public ArrayList<getLocationDetails> locations;
    /**
     * -1 never equals a row position, so no row is tinted until this is set.
     */
    public int selectedPosition = -1;
    /**
     * Used as the row count; it must not exceed the size of locations, because binding reads
     * locations by position. Example: a limit of 5 with 3 locations fails at row 3.
     */
    public int limit = 0;
    public boolean forCustomer;

    public RecentSearchLocationAdapter(ArrayList<getLocationDetails> courseModalArrayList,
                                       Context context,
                                       SelectedRecentLocationListener recyclerViewClickListener, int limit, boolean fromCustomer) {
        locations = courseModalArrayList;
        this.listener = recyclerViewClickListener;
        this.limit = limit;
        this.forCustomer = fromCustomer;
    }

    @Override
    public int getItemCount() {
        return limit;
    }

    public RecentSearchLocationAdapter.ViewHolder createItemView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_recent_search_location, parent, false);
        return new RecentSearchLocationAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        RecentSearchLocationAdapter.ViewHolder viewHolder = (ViewHolder) holder;
        final getLocationDetails locationDetails = locations.get(position);
        // forCustomer picks the title field for every row; the address line is the same in both
        // modes.
        if (forCustomer) {
            viewHolder.titleText.setText(locationDetails.getCustomerName());
        } else {
            viewHolder.titleText.setText(locationDetails.getLocality());
        }
        viewHolder.addressText.setText(locationDetails.getStreetAddress());
        // A new listener is made on each bind so that it carries this row's current position.
        viewHolder.detailsLayout.setOnClickListener(new RecentSearchLocationClickListener(this, position));
        // Both branches set a color, so a recycled row never keeps an old tint.
        if (selectedPosition == position) {
            viewHolder.detailsLayout.setBackgroundColor(Color.parseColor("#F9E4DA"));
        } else {
            viewHolder.detailsLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView addressText;
        public LinearLayout detailsLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title);
            addressText = itemView.findViewById(R.id.address);
            TextView placeid = itemView.findViewById(R.id.place_id);
            detailsLayout = itemView.findViewById(R.id.location_details_layout);
        }
    }
}
