/*
 * Shows a list of service entries as tags, each with a name and a tick image, and gives every
 * row's container a click listener. The tick's visibility depends on the entry's request status.
 * The TeamServiceRequestDetails object is stored next to the tags, but binding reads only the tags
 * list. Each bind creates a fresh TeamServiceRequestTagClickListener, builds it from the adapter
 * itself and not from the position, and sets it on the row's container.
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
import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.TeamServiceRequestDetails;

import java.util.List;

public class TeamServiceRequestTagAdapter extends RecyclerView.Adapter<TeamServiceRequestTagAdapter.ViewHolder> {

    public final TeamServiceRequestDetails data;
    public final List<GetSelectedPackageList> tags;
    public final Context context;

    public TeamServiceRequestTagAdapter(Context context, List<GetSelectedPackageList> tags, TeamServiceRequestDetails data) {

        this.context = context;
        this.data = data;
        this.tags = tags;

    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public ViewHolder createViewHolder(ViewGroup parent) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_tag_request_service, parent, false);
        final ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewholder, int position) {

        if (tags != null) {
            // The match is exact and case-sensitive. "Completed" shows the tick, and any other
            // non-empty status, such as "completed", hides it.
            if (!TextUtils.isEmpty(tags.get(position).getRequestStatus())) {
                if (tags.get(position).getRequestStatus().equals("Completed")) {
                    viewholder.image.setVisibility(View.VISIBLE);
                } else
                    viewholder.image.setVisibility(View.GONE);
            }

            // An empty service name clears the label.
            if (!TextUtils.isEmpty(tags.get(position).getServiceName())) {
                viewholder.name.setText(tags.get(position).getServiceName());
            } else {
                viewholder.name.setText("");
            }

        }


        // This runs on every bind, so each rebind replaces the container's previous listener with
        // a new instance.
        viewholder.linearLayout.setOnClickListener(new TeamServiceRequestTagClickListener(this));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView name;
        public final ImageView image;
        public final RelativeLayout linearLayout;

        /**
         * The field named linearLayout holds the RelativeLayout that takes the row's clicks.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_tag_detail);
            image = (ImageView) itemView.findViewById(R.id.blue_tick_img);
            linearLayout = (RelativeLayout)itemView.findViewById(R.id.tag_detail_relative);


        }

    }

}
