/*
 * Keeps the caller's list of HomeCentres without copying it and binds each row through
 * LayoutItemHomeStudioBinding. The adapter only reports button taps; the listener decides what a
 * call or direction tap does, by the action code. Changes to the list show only after the owner
 * notifies the adapter.
 */
package com.ralrenor.utecPartner.activities.landing_pages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.landing_pages.api.models.HomeCentres;
import com.ralrenor.utecPartner.databinding.LayoutItemHomeStudioBinding;
import com.ralrenor.utecPartner.listeners.ClickListener;

import java.util.ArrayList;

/**
 * Rows of the centers found, for the map carousel and the list: name, address, distance and
 * working days and hours. Call reports action 100 and Direction action 101 to the listener, with the
 * row's position in centers.
 */
public final class HomeStudioAdapter extends RecyclerView.Adapter<HomeStudioAdapter.ViewHolder> {

    public final Context context;
    public final ArrayList<HomeCentres> centers;
    public final ClickListener listener;

    public HomeStudioAdapter(Context context, ArrayList<HomeCentres> centers, ClickListener listener) {
        this.context = context;
        this.centers = centers;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutItemHomeStudioBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_item_home_studio, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeCentres center = centers.get(position);
        holder.binding.title.setText(center.getName());
        holder.binding.address.setText(center.getAddress());
        // The direction label shows the centre's distance text as given.
        holder.binding.direction.setText(center.getDistance());
        // Days and hours are joined with one space, e.g. "Mon-Sat" and "9-6" give "Mon-Sat 9-6";
        // Java string joining turns a null part into "null".
        holder.binding.time.setText(center.getWorking_days() + " " + center.getWorking_hours());
        // getAdapterPosition is read at tap time, so the position matches the row's current place;
        // it can be NO_POSITION (-1) while the row is being removed.
        holder.binding.call.setOnClickListener(view -> listener.onItemClick(view, holder.getAdapterPosition(), 100));
        holder.binding.directionButton.setOnClickListener(view -> listener.onItemClick(view, holder.getAdapterPosition(), 101));
    }

    @Override
    public int getItemCount() {
        return centers.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final LayoutItemHomeStudioBinding binding;

        public ViewHolder(LayoutItemHomeStudioBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
