package com.ralrenor.utecPartner.bundling.vendor_selection.adapters;

import android.view.View;

import com.ralrenor.utecPartner.bundling.addon.request_models.AddOn;
import com.ralrenor.utecPartner.bundling.addon.request_models.AddOnServices;
import com.ralrenor.utecPartner.listeners.ClickListener;

/**
 * An add-on of one service was checked or unchecked: the count of the service's checked add-ons is
 * shown again and the list's listener hears of the change.
 */
public final class AddOnServicesClickListener implements ClickListener {
    public final BottomSheetAddOnListAdapter adapter;
    public final AddOnServices service;
    public final BottomSheetAddOnListAdapter.MyViewHolder holder;

    public AddOnServicesClickListener(BottomSheetAddOnListAdapter adapter, AddOnServices service, BottomSheetAddOnListAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.service = service;
        this.holder = holder;
    }

    @Override
    public void onItemClick(View view, int position, int type) {
        int checked = 0;
        for (AddOn addOn : service.getAddons()) {
            if (Boolean.TRUE.equals(addOn.isSelected)) {
                checked++;
            }
        }
        holder.selectedValue.setText(String.valueOf(checked));
        if (adapter.listener != null) {
            adapter.listener.onItemAction(view, position, type == 1);
        }
    }
}
