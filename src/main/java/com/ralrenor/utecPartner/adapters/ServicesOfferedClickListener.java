package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class ServicesOfferedClickListener implements View.OnClickListener {
    public final ServicesOfferedAdapter adapter;
    public final int position;

    public ServicesOfferedClickListener(ServicesOfferedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Forwards the click with id -1; the default listener on this adapter passes 17 instead.
        adapter.clickListener.onRecyclerItemClick(v, position, -1);
    }
}
