/*
 * Rows are built in code instead of from a layout, each one a vertical LinearLayout with two
 * TextViews: the service name first and its status second. onBindViewHolder finds them by child
 * index, so the order in onCreateViewHolder and in onBindViewHolder must stay the same. The
 * requests list is held by reference, and the row count follows its current size.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.ServiceRequestListResult;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.ArrayList;

/**
 * Rows of a customer's service requests (name and status) on MyCustomerModuleActivityNew; a tap
 * on a row goes to clickListener through MyCustomerRequestClickListener.
 */
public class MyCustomerRequestListAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final RecyclerViewClickListener clickListener;
    public final ArrayList<ServiceRequestListResult> requests;

    public MyCustomerRequestListAdapterNew(Context context, RecyclerViewClickListener clickListener, ArrayList<ServiceRequestListResult> requests) {
        this.context = context;
        this.clickListener = clickListener;
        this.requests = requests;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(new TextView(parent.getContext()));
        row.addView(new TextView(parent.getContext()));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to wrap
        // the row.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceRequestListResult request = requests.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        ((TextView) row.getChildAt(0)).setText(request.getServiceName());
        ((TextView) row.getChildAt(1)).setText(request.getServiceStatus());
        // Each bind sets a new listener, replacing the one from the row's earlier binding, with
        // the position as of this bind.
        holder.itemView.setOnClickListener(new MyCustomerRequestClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        // requests must not be null here, because its size is read directly.
        return requests.size();
    }
}
