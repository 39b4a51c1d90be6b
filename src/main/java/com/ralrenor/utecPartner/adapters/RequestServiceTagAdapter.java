/*
 * Shows service packages as tags, each with the service name and a tick that appears only for a
 * completed request. Each bind reads the package at its position from the list held by reference,
 * and resets both the tick and the text so that recycled holders show nothing stale. A tap on a
 * tag's layout goes to a RequestServiceTagInfoClickListener created with this adapter.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.GetSelectedPackageList;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.ServiceRequestDetails;

import java.util.List;

public class RequestServiceTagAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Held by reference; its size is the item count.
     */
    public final List<GetSelectedPackageList> packages;
    public final ServiceRequestDetails requestDetails;

    public RequestServiceTagAdapter(Context context, List<GetSelectedPackageList> packages, ServiceRequestDetails requestDetails) {
        this.context = context;
        this.packages = packages;
        this.requestDetails = requestDetails;
    }

    //region Binding Helpers
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tag_request_service, parent, false);
        return new ViewHolder(view);
    }
    //endregion

    //region Override Methods
    @Override
    public int getItemCount() {
        return packages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        if (packages != null) {
            if (!TextUtils.isEmpty(packages.get(position).getRequestStatus())) {
                // The match is exact and case-sensitive. An empty status hides the tick.
                if (packages.get(position).getRequestStatus().equals("Completed")) {
                    h.blueTick.setVisibility(View.VISIBLE);
                } else {
                    h.blueTick.setVisibility(View.GONE);
                }
            } else {
                h.blueTick.setVisibility(View.GONE);
            }

            // An empty service name clears the recycled holder's previous tag text.
            if (!TextUtils.isEmpty(packages.get(position).getServiceName())) {
                h.tagDetail.setText(packages.get(position).getServiceName());
            } else {
                h.tagDetail.setText("");
            }
        }

        // A new listener is created on every bind and replaces the one set on this recycled layout
        // earlier; it gets this adapter, not the row position.
        h.tagDetailLayout.setOnClickListener(new RequestServiceTagInfoClickListener(this));
    }
    //endregion

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView tagDetail;
        public final ImageView blueTick;
        public final RelativeLayout tagDetailLayout;


        public ViewHolder(View itemView) {
            super(itemView);

            tagDetail = itemView.findViewById(R.id.item_tag_detail);
            blueTick = itemView.findViewById(R.id.blue_tick_img);
            tagDetailLayout = itemView.findViewById(R.id.tag_detail_relative);
        }
    }
}
