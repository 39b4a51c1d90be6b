package com.ralrenor.utecPartner.bundling.vendor_selection.adapters;

import android.view.View;

import com.ralrenor.utecPartner.bundling.addon.request_models.AddOn;

/**
 * A tap on an add-on's checkbox: the add-on takes the checkbox's state, and the adapter's listener
 * hears of it with type 1 for checked and 0 for unchecked.
 */
public final class AddOnItemClickListener implements View.OnClickListener {
    public final BottomSheetAddOnItemListAdapter adapter;
    public final BottomSheetAddOnItemListAdapter.ItemViewHolder holder;
    public final AddOn addOn;

    public AddOnItemClickListener(BottomSheetAddOnItemListAdapter adapter, BottomSheetAddOnItemListAdapter.ItemViewHolder holder, AddOn addOn) {
        this.adapter = adapter;
        this.holder = holder;
        this.addOn = addOn;
    }

    @Override
    public void onClick(View view) {
        boolean checked = holder.binding.checkboxAddOn.isChecked();
        addOn.isSelected = checked;
        if (adapter.listener != null) {
            adapter.listener.onItemClick(view, holder.getAdapterPosition(), checked ? 1 : 0);
        }
    }
}
