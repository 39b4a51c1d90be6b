/*
 * Forwards a tap on a customer request row to the adapter's clickListener with the holder's item
 * view, the stored position and the fixed action code 143.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MyCustomerRequestClickListener implements View.OnClickListener {

    public MyCustomerRequestClickListener(final MyCustomerRequestListAdapterNew adapter,
            final RecyclerView.ViewHolder holder, final int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        // holder.itemView is passed, not v, so the whole row is reported even when a child view
        // was tapped.
        adapter.clickListener.onRecyclerItemClick(holder.itemView, position, 143);
    }


    public final MyCustomerRequestListAdapterNew adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;
}
