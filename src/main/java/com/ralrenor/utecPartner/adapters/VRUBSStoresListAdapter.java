/*
 * Lists stores by name and address and forwards taps on a row's call, directions and schedule
 * views to the click listener. Each holder listens to its own row and buttons. onClick turns the
 * tapped view's id into a code, and a schedule tap first stores the row in selectedPosition and
 * rebinds every row, so only that row's schedule view shows selected and dimmed.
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
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryUBSVRData;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

/**
 * Adapter for the items_row_ubs_stores rows. Every view type uses the same layout and holder. Call
 * (code CALL_STORE_CLICKED), directions (code GET_DIRECTION_CLICKED) and select-for-the-visit (code
 * 310) go to the click listener.
 */
public class VRUBSStoresListAdapter extends RecyclerView.Adapter {
    public final List<QueryUBSVRData> stores;
    public final RecyclerViewClickListener clickListener;
    public final Context context;
    /**
     * -1 matches no row, so nothing shows selected until the first schedule tap.
     */
    public int selectedPosition = -1;

    public VRUBSStoresListAdapter(List<QueryUBSVRData> stores, RecyclerViewClickListener clickListener, Context context) {
        this.stores = stores;
        this.clickListener = clickListener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return stores == null ? 0 : stores.size();
    }

    public programmingViewHolder createViewHolder(ViewGroup parent) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_row_ubs_stores, parent, false);
        return new programmingViewHolder(inflate);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets the same layout and holder.
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        programmingViewHolder vh = (programmingViewHolder) holder;
        QueryUBSVRData store = stores.get(position);
        vh.titleView.setText(store.getName());
        vh.addressView.setText(store.getAddress());
        // Both the selected state and the 0.6 alpha are set on every bind, so a reused holder
        // never keeps an earlier row's highlight.
        vh.scheduleView.setSelected(position == selectedPosition);
        vh.scheduleView.setAlpha(position == selectedPosition ? 0.6f : 1f);
    }


    public class programmingViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public final TextView titleView;
        public final TextView distanceView;
        public final TextView timeView;
        public final TextView addressView;

        public final TextView scheduleView;

        public programmingViewHolder(View itemView) {
            super(itemView);


            titleView = (TextView) itemView.findViewById(R.id.title);
            distanceView = (TextView) itemView.findViewById(R.id.distance);
            timeView = (TextView) itemView.findViewById(R.id.time);
            addressView = (TextView) itemView.findViewById(R.id.address);


            ImageView favView = (ImageView) itemView.findViewById(R.id.heart);
            TextView directionView = (TextView) itemView.findViewById(R.id.directions);
            TextView callView = (TextView) itemView.findViewById(R.id.call);
            scheduleView = (TextView) itemView.findViewById(R.id.schedule_vr_visit_tv);

            itemView.setOnClickListener(this);
            favView.setOnClickListener(this);
            directionView.setOnClickListener(this);
            callView.setOnClickListener(this);
            scheduleView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            // NO_POSITION comes back while the row is being removed or rebound, and the tap is
            // then dropped.
            int position = getAdapterPosition();
            // Only three ids get a code: a tap on R.id.directions gives GET_DIRECTION_CLICKED. The
            // row itself, the heart and any other view give 0 and return before any callback.
            int code = v.getId() == R.id.call ? ClickAction.CALL_STORE_CLICKED : v.getId() == R.id.directions ? ClickAction.GET_DIRECTION_CLICKED : v.getId() == R.id.schedule_vr_visit_tv ? 310 : 0;
            if (position == RecyclerView.NO_POSITION || clickListener == null || code == 0) {
                return;
            }
            if (code == 310) {
                selectedPosition = position;
                // Every row is rebound, not just the tapped one, so the previously chosen row
                // loses its highlight.
                notifyDataSetChanged();
            }
            // The listener is called after selectedPosition changes, so it already sees the new
            // choice.
            clickListener.onRecyclerItemClick(v, position, code);
        }
    }
}
