package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryUBSVRData;

import java.util.List;

/**
 * The stores where a VR visit can be scheduled: name and address, with call (code 2), directions
 * (code 5) and select-for-the-visit (code 310) actions reported to the click listener. The
 * selected store's action reads as selected.
 */
public class VRUBSStoresListAdapter extends RecyclerView.Adapter<VRUBSStoresListAdapter.StoreViewHolder> {
    public final List<QueryUBSVRData> stores;
    public final RecyclerViewClickListener clickListener;
    public final Context context;
    public int selectedPosition = -1;

    public VRUBSStoresListAdapter(List<QueryUBSVRData> stores, RecyclerViewClickListener clickListener, Context context) {
        this.stores = stores;
        this.clickListener = clickListener;
        this.context = context;
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoreViewHolder(LayoutInflater.from(context).inflate(R.layout.items_row_ubs_stores, parent, false));
    }

    @Override
    public void onBindViewHolder(StoreViewHolder holder, int position) {
        QueryUBSVRData store = stores.get(position);
        holder.titleView.setText(store.getName());
        holder.addressView.setText(store.getAddress());
        holder.scheduleView.setSelected(position == selectedPosition);
        holder.scheduleView.setAlpha(position == selectedPosition ? 0.6f : 1f);
    }

    @Override
    public int getItemCount() {
        return stores == null ? 0 : stores.size();
    }

    public class StoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView titleView;
        public final TextView addressView;
        public final TextView scheduleView;

        public StoreViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            addressView = itemView.findViewById(R.id.address);
            scheduleView = itemView.findViewById(R.id.schedule_vr_visit_tv);
            itemView.findViewById(R.id.call).setOnClickListener(this);
            itemView.findViewById(R.id.directions).setOnClickListener(this);
            scheduleView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION || clickListener == null) {
                return;
            }
            int code = view.getId() == R.id.call ? 2 : view.getId() == R.id.directions ? 5 : 310;
            if (code == 310) {
                selectedPosition = position;
                notifyDataSetChanged();
            }
            clickListener.onRecyclerItemClick(view, position, code);
        }
    }
}
