/*
 * Handles a tap on an on-site time slot. A slot whose isAvailable equals 1 becomes the adapter's
 * selected position and is styled as checked on its holder. It is also reported to the listener if
 * one is set, and the list is refreshed. Any other value shows a centred "Slot not available."
 * toast.
 */
package com.ralrenor.utecPartner.adapters;

import android.graphics.Color;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public class SlotClickListener implements View.OnClickListener {

    public final int position;
    public final OnSiteSlotAdapter.programmingViewHolder holder;
    public final OnSiteSlotAdapter adapter;

    public SlotClickListener(OnSiteSlotAdapter adapter,int position, OnSiteSlotAdapter.programmingViewHolder holder){
        this.adapter=adapter;
        this.position= position;
        this.holder = holder;
    }

    @Override
    public void onClick (View v){

        if (adapter.slots.get(position).getIsAvailable() == 1) {
            adapter.selectedPosition = position;
            // The tapped holder is restyled at once, before the whole list is asked to rebind.
            holder.timingText.setText(adapter.slots.get(adapter.selectedPosition).getTiming());
            holder.timingText.setTextColor(Color.parseColor("#FF7021"));
            holder.slotContainer.setBackgroundResource(R.drawable.timeslot_toggle_btn_checked);
            if (adapter.listener != null) {
                adapter.listener.onSlotClick(adapter.slots.get(position).getTiming(), position, 703);
            }
            adapter.notifyDataSetChanged();
        } else {
            AndroidDesignHelper.showCenteredToast(adapter.context, "Slot not available.");
        }
    }
}
