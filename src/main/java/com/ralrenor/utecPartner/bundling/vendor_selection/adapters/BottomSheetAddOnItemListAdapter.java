/*
 * Shows one checkbox per AddOn of a single service and serves as the inner grid of each service
 * row in the add-on sheet. Each checkbox takes its text from the add-on's name and its checked
 * state from getIsSelected(). A click goes to AddOnItemClickListener, which gets this adapter, the
 * holder and the add-on. The ClickListener passed in is kept in a public field; the Context
 * argument is not stored.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.bundling.addon.request_models.AddOn;
import com.ralrenor.utecPartner.databinding.AddonItemsListItemBinding;
import com.ralrenor.utecPartner.listeners.ClickListener;

import java.util.ArrayList;

public class BottomSheetAddOnItemListAdapter extends RecyclerView.Adapter {
    public ArrayList<AddOn> addOns;
    public ClickListener listener;


    @Override
    public int getItemCount() {
        return addOns.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public AddonItemsListItemBinding binding;


        public ItemViewHolder(AddonItemsListItemBinding aBinding) {
            super(aBinding.getRoot());

            binding = aBinding;

        }
    }

    public BottomSheetAddOnItemListAdapter(Context context, ArrayList<AddOn> addOns, ClickListener aListener) {

        this.addOns = addOns;
        listener = aListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final AddOn anAddOn = addOns.get(position);
        itemHolder.binding.checkboxAddOn.setText(anAddOn.name);
        itemHolder.binding.checkboxAddOn.setOnClickListener(new AddOnItemClickListener(this, itemHolder, anAddOn));
        // The click listener is set on every bind, so a recycled holder reports the add-on now
        // bound to it; setChecked afterwards syncs the box to the model without any click.
        itemHolder.binding.checkboxAddOn.setChecked(anAddOn.getIsSelected());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public ItemViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        AddonItemsListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.addon_items_list_item, parent, false);
        return new ItemViewHolder(binding);
    }

}
