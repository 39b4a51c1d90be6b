/*
 * Lists add-ons by name and price in service_add_on_list_items rows. Each bind writes the add-on's
 * name and a price string made of the doller_sign resource, a space and the price with two
 * decimals.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.bundling.addon.request_models.AddOn;

import java.util.List;
import java.util.Locale;

public class AddonListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Kept by reference; each bind reads the add-on at its position from this list.
     */
    public List<AddOn> addOns;

    public AddonListAdapter(Context context, List<AddOn> addOns) {
        this.context=context;
        this.addOns=addOns;
    }

    public MyViewHolder createAddOnHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_add_on_list_items, parent, false);
        MyViewHolder itemView = new MyViewHolder(view);
        return itemView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        AddOn addOn = addOns.get(position);
        myHolder.serviceName.setText(addOn.getName());
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale. Example:
        // a price of 12.5 shows as the sign, a space and 12.50. getPrice must return a
        // floating-point or decimal type, or String.format throws.
        myHolder.servicePrice.setText(new StringBuilder().append(context.getResources().getString(R.string.doller_sign)).append(" ").append(String.format(Locale.ENGLISH, "%.2f", addOn.getPrice())).toString());
    }

    public int getItemCount() {
        return addOns.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createAddOnHolder(parent);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both fields are cast to MaterialTextView, so the row layout must use that class for
         * service_name and service_price, or the constructor throws ClassCastException.
         */
        public MaterialTextView serviceName, servicePrice;

        public MyViewHolder(View itemView) {
            super(itemView);
            serviceName = (MaterialTextView) itemView.findViewById(R.id.service_name);
            servicePrice =(MaterialTextView) itemView.findViewById(R.id.service_price);
        }
    }
}
