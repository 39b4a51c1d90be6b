/*
 * Runnable that asks the ImageViewHolder's adapter to rebind every item; requireNonNull throws a
 * NullPointerException if no adapter is set.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class ImageAdapterNotifier implements Runnable {
    public final ImageViewHolder holder;

    @Override
    public final void run() {
        RecyclerView.Adapter adapter = holder.adapter;
        Objects.requireNonNull(adapter);

        adapter.notifyDataSetChanged();
    }

    public ImageAdapterNotifier(ImageViewHolder holder) {
        super();
        this.holder = holder;
    }

}
