/*
 * Lists add-on services, one row per AddOnDetails, showing each service's name and status. The
 * status text is coloured from the item's colour code. Rows are inflated through the generated
 * AddOnDetailsAdapterBinding, and the holder keeps the two text views it needs.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.databinding.AddOnDetailsAdapterBinding;
import com.ralrenor.utecPartner.serviceObjects.myProjectBundleSr.AddOnDetails;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AddOnDetailsAdapter extends RecyclerView.Adapter<AddOnDetailsAdapter.ViewHolder> {
    @NotNull
    public final List<AddOnDetails> addOns;

    @Override
    public int getItemCount() {
        return this.addOns.size();
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        TextView service_name = holder.getService_name();
        service_name.setText(this.addOns.get(position).serviceName);
        TextView service_status = holder.getService_status();
        service_status.setText(this.addOns.get(position).serviceStatus);
        // statusColorCode must be in a form that Color.parseColor accepts, such as #RRGGBB or
        // #AARRGGBB. An unknown value throws IllegalArgumentException and the bind fails.
        holder.getService_status().setTextColor(Color.parseColor(this.addOns.get(position).statusColorCode));
    }

    @NotNull
    @Override
    public AddOnDetailsAdapter.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        AddOnDetailsAdapterBinding itemView = AddOnDetailsAdapterBinding.inflate(layoutInflater, parent, false);
        return new AddOnDetailsAdapter.ViewHolder(itemView);
    }

    public  AddOnDetailsAdapter(@NotNull List<? extends AddOnDetails> addOns, @NotNull Context context) {
        // The wildcard list is cast unchecked to List<AddOnDetails>; the adapter only reads
        // elements from it.
        this.addOns = (List<AddOnDetails>) addOns;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final TextView service_name;
        @NotNull
        public final TextView service_status;

        @NotNull
        public final TextView getService_name() {
            return this.service_name;
        }

        @NotNull
        public final TextView getService_status() {
            return this.service_status;
        }

        /**
         * Takes the two text views directly from the binding's generated fields, so no
         * findViewById lookup runs for each holder.
         */
        public ViewHolder(@NotNull AddOnDetailsAdapterBinding itemView) {
            super(itemView.getRoot());
            this.service_name = itemView.serviceName;
            this.service_status = (TextView) itemView.serviceStatus;
        }
    }
}
