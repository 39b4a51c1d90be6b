/*
 * Lists add-on services, each row showing the service name, how many of its add-ons are selected,
 * and a nested two-column grid of that service's add-ons. Every bind creates a fresh
 * BottomSheetAddOnItemListAdapter whose handler, AddOnServicesClickListener, receives this
 * adapter, the service and the holder, so an item click can reach the row it belongs to. The
 * AddOnCallBackListener given at construction is kept in a public field.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.bundling.addon.request_models.AddOnServices;
import com.ralrenor.utecPartner.listeners.AddOnCallBackListener;

import java.util.ArrayList;

public class BottomSheetAddOnListAdapter extends RecyclerView.Adapter {
    public ArrayList<AddOnServices> addOns;
    public final Context context;
    public AddOnCallBackListener listener;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MaterialTextView title;
        public MaterialTextView selectedValue;
        public RecyclerView recycler;
        /**
         * Replaced on every bind, so it matches the service currently shown in this row.
         */
        public BottomSheetAddOnItemListAdapter itemAdapter;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txtAddOnTitle);
            selectedValue = view.findViewById(R.id.txtSelectedAddOnsValue);

            recycler = view.findViewById(R.id.recyclerAddOnsItems);

        }
    }

    public BottomSheetAddOnListAdapter(Context context, ArrayList<AddOnServices> addOns, AddOnCallBackListener aListener) {
        this.context = context;
        this.addOns = addOns;
        listener = aListener;
    }


    @Override
    public int getItemCount() {
        return addOns.size();
    }

    public MyViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.addon_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        AddOnServices anAddOn = null;
        try {
            anAddOn = addOns.get(position);
            viewHolder.title.setText(anAddOn.getName());
            // A new grid manager and item adapter are made on each bind, since a recycled row may
            // have shown another service's add-ons.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            viewHolder.recycler.setLayoutManager(gridLayoutManager);
            viewHolder.itemAdapter = new BottomSheetAddOnItemListAdapter(context, anAddOn.getAddons(), new AddOnServicesClickListener(this, anAddOn, viewHolder));
            viewHolder.recycler.setAdapter(viewHolder.itemAdapter);
            // A null or an empty selectedAddOns both show 0; otherwise the number of entries is
            // shown, e.g. two selected add-ons show 2.
            if (anAddOn.getSelectedAddOns() == null || anAddOn.getSelectedAddOns().size() == 0) {
                viewHolder.selectedValue.setText(String.valueOf(0));
            } else {
                viewHolder.selectedValue.setText(String.valueOf(anAddOn.getSelectedAddOns().size()));
            }

        } catch (Exception e) {
            // Any exception while binding is printed, and the row keeps whatever was set before
            // the failure.
            e.printStackTrace();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }


}
