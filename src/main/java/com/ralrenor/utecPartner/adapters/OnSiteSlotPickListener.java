/*
 * On a tap, makes this slot the adapter's selected index and reports the slot's label text and
 * position to the listener when one is set. It then asks the whole list to redraw, so both the old
 * and the new selection refresh.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public class OnSiteSlotPickListener implements View.OnClickListener{
    public final int position;
    public final OnSiteSlotAdapternew.programmingViewHolder holder;
    public final OnSiteSlotAdapternew adapter;

    public OnSiteSlotPickListener(OnSiteSlotAdapternew adapter,int position,OnSiteSlotAdapternew.programmingViewHolder holder){

        this.adapter=adapter;
        this.position=position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedIndex = position;
        if (adapter.listener != null)
            adapter.listener.onSlotClick(holder.slotToggle.getText().toString(), position, 703);
        adapter.notifyDataSetChanged();
    }
}
