/*
 * Shows the names of delivered add-ons as a data-bound list. Each row inflates
 * deliverd_addon_list_item through DataBindingUtil, and onBindViewHolder writes the add-on name
 * for that position into the binding's text view. The adapter reads straight from the list it is
 * given, so callers that change that list must notify the adapter themselves.
 */
package com.ralrenor.utecPartner.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.DeliverdAddonListItemBinding;
import com.ralrenor.utecPartner.serviceObjects.supportServiceObjects.data.PlansSrDelivery;

import java.util.ArrayList;

public class DeliveredAddsOnListAdapter extends RecyclerView.Adapter<DeliveredAddsOnListAdapter.ViewHolder> {

    public ArrayList<PlansSrDelivery> addOns;

    /**
     * Stores the caller's list by reference rather than a copy. getItemCount and onBindViewHolder
     * both read it, so it must not be null.
     */
    public DeliveredAddsOnListAdapter(ArrayList<PlansSrDelivery> addOnName) {
        this.addOns = addOnName;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        DeliverdAddonListItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.deliverd_addon_list_item, parent,
                false);
        return new ViewHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.textView.setText((addOns.get(position).getAddOnName()));
    }

    @Override
    public int getItemCount() {
        return addOns.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final DeliverdAddonListItemBinding binding;

        /**
         * The binding's root view becomes the row's item view, and the binding is kept so binds
         * can reach its views without findViewById.
         */
        public ViewHolder(DeliverdAddonListItemBinding v) {
            super(v.getRoot());
            binding = v;
        }

    }
}
