/*
 * Shows home services as rows, loading each service's icon with Glide into the row's image. The
 * list comes from setServiceList rather than the constructor, and null entries are skipped when
 * binding.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.bundling.communicator.model.home.response.HomeServiceItem;
import com.ralrenor.utecPartner.databinding.ReferNewHomeBuildingServicesItemBinding;

import java.util.List;

public class ReferNewAdapter extends RecyclerView.Adapter{
    
    /**
     * Null until setServiceList runs; getItemCount reads its size, so the list must be set before
     * the RecyclerView asks for a count.
     */
    public List<HomeServiceItem> serviceList ;
    
    @Override
    public int getItemCount() {
        return serviceList.size();
    }
    
    public ReferNewAdapter.ReferNewViewHolder createItemView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.refer_new, parent, false);
        return new ReferNewAdapter.ReferNewViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReferNewAdapter.ReferNewViewHolder viewHolder = (ReferNewAdapter.ReferNewViewHolder) holder;
        HomeServiceItem service = serviceList.get(position);
        if (service != null) {
            
            // Glide uses the image view's own context because this adapter holds none.
            Glide.with(viewHolder.serviceImage.getContext())
                    .load(service.getServiceIcon())
                    .into(viewHolder.serviceImage);
        
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent);
    }
    
    // Inner class
    public class ReferNewViewHolder extends RecyclerView.ViewHolder {
        
        public final ImageView serviceImage;
        public final TextView serviceName;
        public ReferNewHomeBuildingServicesItemBinding binding;
        
        public ReferNewViewHolder(View itemView) {
            super(itemView);
            binding= binding;
            serviceImage = itemView.findViewById(R.id.service_image);
            serviceName = itemView.findViewById(R.id.servcie_name);
        }
    }
    /**
     * Replaces only the list reference and sends no notification, so the RecyclerView shows a
     * change only after the adapter is notified.
     */
    public void setServiceList(List<HomeServiceItem> serviceList){
        this.serviceList=serviceList;
    }
    
}
