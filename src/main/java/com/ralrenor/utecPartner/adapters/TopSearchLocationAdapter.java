/*
 * Lists location search results as rows, each showing the title and subtitle of a LocationModal.
 * Each bind attaches a TopSearchLocationClickListener holding this adapter and the row's position.
 * The row whose index equals selectedPosition gets a highlight background, and all other rows get
 * white.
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
import com.ralrenor.utecPartner.listeners.SelectedLocationListener;
import com.ralrenor.utecPartner.models.LocationModal;

import java.util.ArrayList;

public class TopSearchLocationAdapter extends RecyclerView.Adapter {

    public ArrayList<LocationModal> courseModalArrayList;
    /**
     * -1 matches no position, since positions start at 0, so no row is highlighted until this is
     * set.
     */
    public int selectedPosition = -1;
    public SelectedLocationListener listener;

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView, addressView;
        public LinearLayout detailsLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            addressView = itemView.findViewById(R.id.address);
            TextView placeIdView = itemView.findViewById(R.id.place_id);
            detailsLayout = itemView.findViewById(R.id.location_details_layout);
        }
    }

    public TopSearchLocationAdapter(
            ArrayList<LocationModal> courseModalArrayList,
            Context context, SelectedLocationListener recyclerViewClickListener) {
        this.courseModalArrayList = courseModalArrayList;
        this.listener = recyclerViewClickListener;
    }

    @Override
    public int getItemCount() {
        return courseModalArrayList.size();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_recent_search_location, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ViewHolder simpleHolder= (ViewHolder) holder;
        LocationModal coursemodal = courseModalArrayList.get(position);
        simpleHolder.titleView.setText(coursemodal.getMaintitle());
        simpleHolder.addressView.setText(coursemodal.getSubtitle());

        // A new listener is made on each bind with that bind's position, so rows must be rebound
        // after items move or a tap reports the old index. The SuppressLint on the parameter
        // silences the lint warning about keeping the position.
        simpleHolder.detailsLayout.setOnClickListener(new TopSearchLocationClickListener(this, position));


        // The background is set on every bind in both branches, so a reused row never keeps the
        // highlight of an earlier row.
        if (selectedPosition == position) {
            simpleHolder.detailsLayout.setBackgroundColor(Color.parseColor("#F9E4DA"));
        } else {
            simpleHolder.detailsLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }
}
