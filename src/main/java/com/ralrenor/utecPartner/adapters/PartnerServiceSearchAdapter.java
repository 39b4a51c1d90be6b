/*
 * Inflates rv_service_offered_sub_item_list rows into a ViewHolder that looks up no child views;
 * binding and item count stop with a kotlin NotImplementedError.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

import kotlin.NotImplementedError;

import org.jetbrains.annotations.NotNull;

public final class PartnerServiceSearchAdapter extends RecyclerView.Adapter {
    /**
     * Holds null until setContext is called, since no constructor sets it.
     */
    @NotNull
    public Context context;


    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public final void setContext(@NotNull Context context) {
        this.context = context;
    }


    /**
     * Counts as an override through the covariant return type.
     */
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_service_offered_sub_item_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (PartnerServiceSearchAdapter.ViewHolder)holder;

        String prefix = "An operation is not implemented: ";
        String reason = "Not yet implemented";
        // NotImplementedError extends Error, so handlers that catch only Exception do not stop it.
        throw new NotImplementedError(prefix + reason);
    }

    @Override
    public int getItemCount() {
        String prefix = "An operation is not implemented: ";
        String reason = "Not yet implemented";
        throw new NotImplementedError(prefix + reason);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
        }



    }
}
