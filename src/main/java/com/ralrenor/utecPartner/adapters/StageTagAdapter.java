/*
 * Lists selected service packages as text tags. Each tag shows the service name and a tick only
 * when the request status is exactly "Completed". The list is held by reference, so the count and
 * the bound rows follow the caller's changes once the adapter is notified.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.GetSelectedPackageList;

import java.util.List;

public class StageTagAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<GetSelectedPackageList> selectedPackages;

    public StageTagAdapter(Context context, List<GetSelectedPackageList> arrayList) {
        this.context = context;
        this.selectedPackages = arrayList;
    }

    @Override
    public int getItemCount() {
        return selectedPackages.size();
    }


    public ViewHolder inflateViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(this.context).inflate(R.layout.item_tag_detail, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder itemHolder = (ViewHolder) holder;
        // The comparison is exact and case-sensitive, so "completed" hides the tick. A null status
        // throws NullPointerException.
        if(selectedPackages.get(position).getRequestStatus().equals("Completed")) {
            itemHolder.blueTickImage.setVisibility(View.VISIBLE);
        } else {
            // Setting the visibility in both branches matters because holders are recycled: a row
            // reused from a completed package would otherwise keep its tick.
            itemHolder.blueTickImage.setVisibility(View.GONE);
        }
        itemHolder.tagText.setText(selectedPackages.get(position).getServiceName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.inflateViewHolder(parent);
    }


    /**
     * Holds only the two views; tags have no click handling.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tagText;
        public final ImageView blueTickImage;

        public ViewHolder(View view) {
            super(view);
            tagText = view.findViewById(R.id.item_tag_detail);
            blueTickImage = view.findViewById(R.id.blue_tick_img);
        }
    }
}
