/*
 * Shows CallLogData entries as RecyclerView rows, each with the customer's name and a border that
 * marks whether the customer is selected. onCreateViewHolder inflates customer_details_row through
 * createItemViewHolder. onBindViewHolder sets the name, and picks customer_border or
 * button_border_white from getSelectCustomerFlag. A tap on a row calls the listener with the row
 * view, its layout position and -1.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.CallLogData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CustomerListAdapter extends RecyclerView.Adapter {
    public final RecyclerViewClickListener listener;
    /**
     * The list passed to the constructor. Its size is the item count, and rows read from it by
     * position.
     */
    public final List<CallLogData> items;
    public final Context context;

    public CustomerListAdapter(Context context, RecyclerViewClickListener listener,List<CallLogData> ServicesResult) {

        this.context = context;
        this.listener = listener;
        this.items = ServicesResult;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the base value, so every row shares one view type and one layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent);
    }

    public serviceViewHolder createItemViewHolder(ViewGroup parent) {
        // Inflated with the parent for layout parameters but not attached, as RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(com.ralrenor.utecPartner.R.layout.customer_details_row, parent, false);
        return new serviceViewHolder(view);
    }

    public class serviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView nameText;
        public final RelativeLayout planDetailsLayout;

        public serviceViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.customer_name_text);
            CircleImageView customerImage = itemView.findViewById(R.id.customer_image);
            TextView addressText = itemView.findViewById(R.id.address_text);
            planDetailsLayout = itemView.findViewById(R.id.plan_details_layout);
            // The holder listens for taps on the whole row view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The click is forwarded only when a listener was supplied. It uses the layout
            // position at the time of the tap and a fixed -1 for the third argument.
            if (listener != null)
                listener.onRecyclerItemClick(v, getLayoutPosition(),-1);

        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because createItemViewHolder is the only place holders are made.
        serviceViewHolder holder = (serviceViewHolder) viewHolder;
        CallLogData promoServices = items.get(position);
        holder.nameText.setText(promoServices.getName());
        // A null flag is shown as unselected, so a recycled row never keeps the border from the
        // item it last showed.
        if (promoServices.getSelectCustomerFlag() != null) {
            // A true flag draws customer_border; a false flag draws button_border_white, the same
            // as a null flag.
            if (!promoServices.getSelectCustomerFlag()) {
                holder.planDetailsLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.button_border_white));
            } else {
                holder.planDetailsLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.customer_border));
            }
        } else {
            holder.planDetailsLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.button_border_white));
        }

    }

}
