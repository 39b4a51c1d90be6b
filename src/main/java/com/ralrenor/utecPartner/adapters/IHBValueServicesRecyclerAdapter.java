/*
 * Shows a list of value-added service labels, one row per entry, mapping each incoming key string
 * to a display text taken from string resources. The list is stored as given and bound with a
 * single row layout.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

import java.util.List;

public class IHBValueServicesRecyclerAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<String> services;

    /**
     * The list is kept by reference, so its size and contents at bind time decide what is shown.
     */
    public IHBValueServicesRecyclerAdapter(Context context, List<String> serviceRequest) {
        this.context = context;
        this.services = serviceRequest;
    }

    @Override
    public int getItemCount() {
        // One row per entry, null entries included.
        return services.size();
    }

    /********************************************
     * Description:
     * inflateViewHolder method use to initialize and inflate the custom layout view
     * Params and Returns:
     * ViewGroup containing viewGrp
     ********************************************/
    public ServicesViewHolder inflateViewHolder(ViewGroup viewGrp) {
        // Inflates with the adapter's own context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_ihbservices, viewGrp, false);
        return new ServicesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ServicesViewHolder servicesViewHolder = (ServicesViewHolder) holder;
        // A null entry leaves the label empty.
        servicesViewHolder.services.setText("");
        // The label was cleared above and is overwritten by any matching check below. The checks
        // are separate ifs, so when a key matches more than one, the last match decides the label.
        if(services.size() > 0 && services.get(position) != null) {
            // Keys are compared with localized string resources, so they must equal those strings
            // in the current locale. A key that matches nothing leaves the label empty.
            if (context.getResources().getString(R.string.ihb_value_2D_design).equals(services.get(position))) {
                servicesViewHolder.services.setText(context.getResources().getString(R.string.ihb_value_design_text));
            }
            if (context.getResources().getString(R.string.ihb_value_advisory_text).equals(services.get(position))) {
                servicesViewHolder.services.setText(context.getResources().getString(R.string.ihb_value_consultancy_text));
            }
            if (context.getResources().getString(R.string.ihb_value_financial_text).equals(services.get(position))) {
                servicesViewHolder.services.setText(context.getResources().getString(R.string.ihb_value_loan_text));
            }
            // This key is a fixed literal rather than a resource, so it matches the same way in
            // every locale.
            if(services.get(position).equals("valueAddedService")){
                servicesViewHolder.services.setText(context.getResources().getString(R.string.value_add_service));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    /**********************************************
     Description:
     custom view holder
     ******************************************************/
    public class ServicesViewHolder extends RecyclerView.ViewHolder {


        public final TextView services;

        /**
         * Finds the single label that onBindViewHolder writes into.
         */
        public ServicesViewHolder(View itemView) {
            super(itemView);
            services = itemView.findViewById(R.id.ihb_value_text_services);

        }
    }
}
