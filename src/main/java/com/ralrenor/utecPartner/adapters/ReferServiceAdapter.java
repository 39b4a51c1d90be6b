/*
 * Binds referral services into grid cells, loading each icon through Glide and choosing for each
 * item between a selectable cell and a masked coming-soon cell. setServiceList swaps the list and
 * redraws the whole grid. Taps on available cells go to the click listener with the tap-time
 * adapter position and the service's id as the third argument.
 */
package com.ralrenor.utecPartner.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.bundleServiceCommunicatorObjects.data.ServiceReferralList;

import java.util.ArrayList;
import java.util.List;

/**
 * The services a partner can refer, in a grid: icon, name and a tick when selected. A service
 * that is not offered at the referrer's pincode is masked as coming soon and can't be picked; a
 * tap on any other reports the position to the click listener.
 */
public class ReferServiceAdapter extends RecyclerView.Adapter<ReferServiceAdapter.ReferServiceViewHolder> {
    public List<ServiceReferralList> serviceList;
    public final RecyclerViewClickListener clickListener;
    public final Activity activity;
    /** Base url that the service icon paths are relative to. */
    public final String serviceContext;

    public ReferServiceAdapter(List<ServiceReferralList> serviceList, RecyclerViewClickListener clickListener, Activity activity, String serviceContext) {
        this.serviceList = serviceList;
        this.clickListener = clickListener;
        this.activity = activity;
        this.serviceContext = serviceContext;
    }

    public void setServiceList(List<ServiceReferralList> serviceList) {
        // A null list becomes an empty one, so counts and binds after this call never see null.
        this.serviceList = serviceList == null ? new ArrayList<>() : serviceList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The constructor stores the list as given, so a null list there still yields zero cells.
        return serviceList == null ? 0 : serviceList.size();
    }

    @Override
    public ReferServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReferServiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.refer_new, parent, false));
    }

    @Override
    public void onBindViewHolder(ReferServiceViewHolder holder, int position) {
        ServiceReferralList service = serviceList.get(position);
        holder.serviceName.setText(service.name);
        String icon = service.serviceIcon;
        // Paths not starting with "http" are treated as relative to serviceContext: "icons/a.png"
        // becomes serviceContext followed by "icons/a.png". Urls beginning with https also start
        // with http and stay unchanged.
        if (icon != null && !icon.startsWith("http")) {
            icon = serviceContext + icon;
        }
        Glide.with(activity).load(icon).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(holder.serviceImage);
        // Boolean.TRUE.equals makes a null flag count as false, so a service with no availability
        // value is shown as coming soon.
        boolean available = Boolean.TRUE.equals(service.isServiceAvailable);
        holder.maskLayout.setVisibility(available ? View.GONE : View.VISIBLE);
        holder.comingSoonText.setVisibility(available ? View.GONE : View.VISIBLE);
        // A null isSelected likewise hides the tick.
        holder.selectedCheckbox.setVisibility(Boolean.TRUE.equals(service.isSelected) ? View.VISIBLE : View.GONE);
        // Unavailable cells get a null listener, which also removes one left behind by a recycled
        // available cell.
        holder.itemView.setOnClickListener(available ? v -> clickListener.onRecyclerItemClick(v, holder.getAdapterPosition(), service.id) : null);
    }

    public static class ReferServiceViewHolder extends RecyclerView.ViewHolder {
        public final ImageView selectedCheckbox;
        public final ImageView serviceImage;
        public final TextView serviceName;
        public final View maskLayout;
        public final TextView comingSoonText;

        public ReferServiceViewHolder(View itemView) {
            super(itemView);
            selectedCheckbox = itemView.findViewById(R.id.selected_checkbox);
            serviceImage = itemView.findViewById(R.id.service_image);
            serviceName = itemView.findViewById(R.id.servcie_name);
            maskLayout = itemView.findViewById(R.id.mask_layout);
            comingSoonText = itemView.findViewById(R.id.coming_soon_text);
        }
    }
}
