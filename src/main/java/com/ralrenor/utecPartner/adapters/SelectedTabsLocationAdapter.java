/*
 * Shows location names as rows, each with a close icon, and decides per row whether that icon
 * appears. When the profile status is "approved" or "submitted", only positions above
 * locationCount show the icon; any other status, or a null status, shows it on every row. Taps go
 * to the listener as CLOSE_TAG for the close icon or -1 for the rest of the row.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.LocationData;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

public class SelectedTabsLocationAdapter extends RecyclerView.Adapter {
    public final List<LocationData> locations;
    public final RecyclerViewClickListener listener;
    /**
     * Compared with each position during bind; under an approved or submitted status, positions up
     * to and including this value hide the close icon.
     */
    public int locationCount;
    /**
     * Matched by exact, case-sensitive equals against "approved" and "submitted".
     */
    public String profileStatus;


    public SelectedTabsLocationAdapter(Context context, List<LocationData> locationData, RecyclerViewClickListener recyclerViewClickListener, int locationDataCount, String profileStatus) {
        this.locations = locationData;
        this.listener = recyclerViewClickListener;
        this.locationCount = locationDataCount;
        this.profileStatus = profileStatus;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView label;
        public final ImageView closeIcon;

        public ViewHolder(View view) {
            super(view);

            label = view.findViewById(R.id.selected_tab);

            closeIcon = view.findViewById(R.id.close_tab);

            closeIcon.setOnClickListener(this);
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                int action = -1;
                switch (v.getId()) {
                    case R.id.close_tab:
                        action = ClickAction.CLOSE_TAG;
                        break;
                }
                listener.onRecyclerItemClick(v, getLayoutPosition(), action);
            }
        }
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (locations != null) {
            LocationData data = locations.get(position);
            // An empty location name leaves the label unchanged on a recycled row.
            if (!TextUtils.isEmpty(data.getLocation())) {
                if (!TextUtils.isEmpty(data.getLocation())) {
                    viewHolder.label.setText(data.getLocation());
                }
            }

            // on an approved or submitted profile only locations added after the saved ones can be removed
            if (profileStatus != null) {
                if (profileStatus.equals("approved") || profileStatus.equals("submitted")) {
                    // The comparison is strict. With locationCount 2, positions 0, 1 and 2 hide
                    // the icon, and position 3 onward shows it.
                    if (position > locationCount) {
                        viewHolder.closeIcon.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.closeIcon.setVisibility(View.GONE);
                    }
                } else {
                    // Any other status lets every row be removed.
                    viewHolder.closeIcon.setVisibility(View.VISIBLE);
                }
            } else {
                // A null status is treated like an unrestricted status.
                viewHolder.closeIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Inflates row_selected_item with attachToRoot false, since RecyclerView attaches the view
     * itself.
     */
    public ViewHolder createHolder(ViewGroup parent) {
        ViewHolder ViewHolder;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_selected_item, parent, false);

        ViewHolder = new ViewHolder(view);
        return ViewHolder;
    }

}
