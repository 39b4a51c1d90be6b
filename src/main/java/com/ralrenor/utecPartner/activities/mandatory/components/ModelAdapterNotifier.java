/*
 * Runnable that asks the ModelViewHolder's adapter to rebind all items; requireNonNull throws a
 * NullPointerException when no adapter is set.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class ModelAdapterNotifier implements Runnable {
    public final ModelViewHolder holder;

    @Override
    public final void run() {
        RecyclerView.Adapter adapter = holder.adapter;
        Objects.requireNonNull(adapter);

        adapter.notifyDataSetChanged();
    }

    public ModelAdapterNotifier(ModelViewHolder holder) {
        super();
        this.holder = holder;
    }

}
