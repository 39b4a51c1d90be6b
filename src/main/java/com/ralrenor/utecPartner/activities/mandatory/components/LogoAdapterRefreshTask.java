/*
 * Runnable that tells the holder's logo adapter to redraw every row. Logo upload code posts it to
 * the UI thread after changing an upload entry.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import androidx.recyclerview.widget.RecyclerView;

public final class LogoAdapterRefreshTask implements Runnable {
    public final LogoViewHolder holder;

    public LogoAdapterRefreshTask(LogoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        RecyclerView.Adapter adapter = this.holder.logoImageAdapter;
        // The adapter may not be set yet, and then the task does nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
