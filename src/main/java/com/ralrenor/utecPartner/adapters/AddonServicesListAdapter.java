/*
 * Shows a list of add-on services, one row each, with the service name, a price in the form
 * "<currency sign> 12.50" and a nested list of the service's selected add-ons. onCreateViewHolder
 * inflates the row layout through inflateViewHolder, and onBindViewHolder fills it from the
 * service at that position. A bind either shows or hides the nested list and its label. The nested
 * list is driven by AddonListAdapter, which gets a fresh instance on each bind.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.bundling.addon.request_models.AddOnServices;

import java.util.List;
import java.util.Locale;

public  class AddonServicesListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public List<AddOnServices> services;

    /**
     * Read through getTotalCost1 and starts at 0.0; the bind code does not add prices to it.
     */
    public Double totalCost = 0.0;

    public AddonServicesListAdapter(Context context, List<AddOnServices> services) {
        this.context = context;
        this.services = services;
    }


    @Override
    public int getItemCount() {
        return services.size();
    }

    public Double getTotalCost1()
    {
        return  totalCost;
    }


    /**
     * Holds the views of one inflated row, so that rebinding a recycled row needs no further
     * findViewById lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        public MaterialTextView serviceName;
        public MaterialTextView servicePrice;
        public RecyclerView addonsRecycler;
        public MaterialTextView addonText;
        public View servicesView;
        public View servicesVw;

        public MyViewHolder(View view) {
            super(view);
            serviceName = view.findViewById(R.id.service_name);
            servicePrice = view.findViewById(R.id.service_price);
            addonsRecycler = view.findViewById(R.id.recycler_services);
            addonText = view.findViewById(R.id.text_addon);
            servicesView = view.findViewById(R.id.services_view);
            servicesVw = view.findViewById(R.id.services_vw);
        }
    }

    public MyViewHolder inflateViewHolder(ViewGroup viewGroup) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.service_list_items, viewGroup, false);
            return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder view, int i)
    {
        MyViewHolder viewHolder = (MyViewHolder) view;
        // The local named services shadows the list field, so from the next line on services means
        // this row's item and not the whole list.
        List<AddOnServices> addonServicesList = services;
        final AddOnServices services = addonServicesList.get(i);

        // On every bind, servicesVw is hidden and servicesView is shown.
        viewHolder.servicesVw.setVisibility(View.GONE);
        viewHolder.servicesView.setVisibility(View.VISIBLE);

        viewHolder.serviceName.setText(services.getName());
        TextView textView = viewHolder.servicePrice;
        StringBuilder sb = new StringBuilder();
        sb.append(context.getResources().getString(R.string.doller_sign));
        sb.append(" ");
        // Locale.ENGLISH keeps a dot as the decimal separator, and %.2f pads to two places, so a
        // price of 12.5 renders as "12.50".
        sb.append(String.format(Locale.ENGLISH, "%.2f", services.getPrice()));
        textView.setText(sb.toString());



        LinearLayoutManager layoutManager = new LinearLayoutManager(context.getApplicationContext());
        // Whether the nested list shows depends on getAddons being non-empty, yet the nested
        // adapter is fed getSelectedAddOns; a service with add-ons but none selected therefore
        // shows an empty nested list.
        if (services.getAddons() != null && services.getAddons().size() > 0) {
            viewHolder.addonsRecycler.setVisibility(View.VISIBLE);
            viewHolder.addonsRecycler.setLayoutManager(layoutManager);
            AddonListAdapter adapter = new AddonListAdapter(context, services.getSelectedAddOns());
            viewHolder.addonsRecycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            viewHolder.addonsRecycler.setVisibility(View.GONE);
        }
        // The "add-ons" label follows the selected list on its own, whatever the nested list's
        // visibility is; getSelectedAddOns must be non-null here.
        if (services.getSelectedAddOns().size() > 0) {
            viewHolder.addonText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.addonText.setVisibility(View.GONE);
        }

    }

    /**
     * The view type is ignored because every row uses the same layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        return inflateViewHolder(viewGroup);
    }
}
