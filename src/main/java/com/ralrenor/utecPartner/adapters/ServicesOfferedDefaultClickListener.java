package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class ServicesOfferedDefaultClickListener implements View.OnClickListener {
    public final ServicesOfferedAdapter adapter;
    public final int position;

    public ServicesOfferedDefaultClickListener(ServicesOfferedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Forwards the click with id 17, unlike the other two listeners on this adapter, which
        // pass -1.
        adapter.clickListener.onRecyclerItemClick(v, position, 17);
    }
}
