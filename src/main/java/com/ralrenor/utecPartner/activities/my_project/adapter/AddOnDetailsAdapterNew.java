/*
 * Builds rows for an add-on details list by inflating add_on_details_adapter through data binding.
 * Each ViewHolder keeps the row's service name and status text views, taken from the binding once,
 * when the holder is created.
 */
package com.ralrenor.utecPartner.activities.my_project.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.AddOnDetailsAdapterBinding;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class AddOnDetailsAdapterNew extends RecyclerView.Adapter {

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        StringsKt.trim(holder.getService_status().getText()).toString();
        holder.getService_name();
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AddOnDetailsAdapterBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.add_on_details_adapter, parent, false);
        // A new binding and holder are made on each call, and RecyclerView then reuses them across
        // positions.
        return new AddOnDetailsAdapterNew.ViewHolder(binding);
    }

    /**
     * Keeps the two text views so that binding a row needs no further lookups.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final TextView service_name;
        @NotNull
        public final TextView service_status;

        public ViewHolder(@NotNull AddOnDetailsAdapterBinding binding) {
            // The binding root becomes the holder's itemView, so the row RecyclerView shows is the
            // inflated layout.
            super(binding.getRoot());
            service_name = binding.C;
            service_status = binding.D;
        }

        @NotNull
        public final TextView getService_name() {
            return service_name;
        }

        @NotNull
        public final TextView getService_status() {
            return service_status;
        }
    }
}
