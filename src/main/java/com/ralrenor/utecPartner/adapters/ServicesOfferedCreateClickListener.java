/*
 * Creates a new service entry from the text typed in the row, hands it to
 * adapter.serviceOfferedListener, then swaps the row's input frame back to its add button.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ServiceOfferedData;

public final class ServicesOfferedCreateClickListener implements View.OnClickListener {

    public ServicesOfferedCreateClickListener(final ServicesOfferedAdapterNew adapter,
            final ServicesOfferedAdapterNew.ViewHolder holder, final int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        final ServiceOfferedData selectedObject = new ServiceOfferedData();
        // The name is whatever serviceEditText holds at tap time, an empty string included.
        selectedObject.setName(holder.serviceEditText.getText().toString());
        // The entry goes out marked as selected and not yet added.
        selectedObject.setIsAlreadyAdded(false);
        selectedObject.setOrigin("utec");
        selectedObject.setIsSelected(true);
        adapter.serviceOfferedListener.onServiceOfferedSelected(selectedObject, position);
        // The views are switched only after the callback returns, so the listener still sees the
        // input frame showing.
        holder.addFrameText.setVisibility(View.GONE);
        holder.addFrameClick.setVisibility(View.VISIBLE);
    }


    public final ServicesOfferedAdapterNew adapter;
    public final ServicesOfferedAdapterNew.ViewHolder holder;
    public final int position;
}
