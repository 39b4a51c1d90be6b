/*
 * Lists the request types of earlier pin-code entries in a RecyclerView, one
 * RaisedServiceAdapterBinding row per entry. onCreateViewHolder delegates to createViewHolder, and
 * onBindViewHolder writes each entry's request type into its row.
 */
package com.ralrenor.utecPartner.activities.construction_advisory.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.activities.construction_advisory.model.response.PinCodeWiseCAPayloadResponse;
import com.ralrenor.utecPartner.databinding.RaisedServiceAdapterBinding;

import java.util.ArrayList;
import java.util.List;

public class AlreadyRaisedServiceAdapter extends RecyclerView.Adapter<AlreadyRaisedServiceAdapter.ViewHolder> {
    /**
     * The caller's list is held as passed, not copied, so changes to it show only after the
     * adapter is notified.
     */
    public final List<PinCodeWiseCAPayloadResponse> items;

    public AlreadyRaisedServiceAdapter(final ArrayList<PinCodeWiseCAPayloadResponse> alreadyRaisedServices) {
        this.items = alreadyRaisedServices;
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor throws here.
        return items.size();
    }

    /**
     * Creates a view holder by inflating the recycler view item layout.
     *
     * @param parent A view group - the recycler view.
     * @return The created view holder.
     */
    public ViewHolder createViewHolder(final ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself; attaching here
        // would make the view be added twice.
        final RaisedServiceAdapterBinding binding = RaisedServiceAdapterBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.binding.unraisedService.setText(items.get(position).getRequestType());

    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createViewHolder(parent);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding is kept so bind calls reach the row's views without lookups.
         */
        public final RaisedServiceAdapterBinding binding;

        public ViewHolder(final RaisedServiceAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
