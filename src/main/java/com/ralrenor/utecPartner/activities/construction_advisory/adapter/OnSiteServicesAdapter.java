/*
 * Shows the services linked to one vehicle as rows with a name and a close icon.
 * VehicleAllotmentAdapter builds one for each vehicle row and passes that row's index as
 * vehiclePosition. Tapping a close icon reports the vehicle index, the service row index and the
 * code 209 to the shared ConsultancyServicesClickListener.
 */
package com.ralrenor.utecPartner.activities.construction_advisory.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.construction_advisory.listeners.ConsultancyServicesClickListener;
import com.ralrenor.utecPartner.activities.construction_advisory.model.response.AssociatedSR;

import java.util.List;

public class OnSiteServicesAdapter extends RecyclerView.Adapter<OnSiteServicesAdapter.ViewHolder> {

    public List<AssociatedSR> services;
    /**
     * Index of the parent vehicle row, passed unchanged to onServiceRemoved so the listener can
     * tell which vehicle's list the service came from.
     */
    public int vehiclePosition;
    /**
     * When true, rows are read-only: the close icon is hidden on each bind.
     */
    public boolean referred=false;

    public ConsultancyServicesClickListener listener;

    public OnSiteServicesAdapter(Context context, List<AssociatedSR> services, int vehiclePosition,ConsultancyServicesClickListener listener,boolean referred) {
        this.services = services;
        this.listener = listener;
        this.vehiclePosition = vehiclePosition;
        this.referred = referred;


    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    /**
     * Creates a view holder by inflating the recycler view item layout.
     *
     * @param parent A view group - the recycler view.
     * @return The created view holder.
     */
    public ViewHolder createViewHolder(final ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_onsite_selected_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.selectedTab.setText(services.get(position).getServiceName());
        // Both branches set visibility, so a recycled row never keeps the close-icon state of a
        // row bound before it.
        if(referred){
            holder.closeIcon.setVisibility(View.GONE);
        }else{
            holder.closeIcon.setVisibility(View.VISIBLE);
        }

        // A fresh listener is set on every bind and sends the position captured at that bind.
        holder.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onServiceRemoved(holder.itemView, vehiclePosition, position, 209);
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView closeIcon;
        public TextView selectedTab;

        public ViewHolder(View view) {
            super(view);
            closeIcon = view.findViewById(R.id.close_tab);
            selectedTab = view.findViewById(R.id.selected_tab);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createViewHolder(parent);
    }

}
