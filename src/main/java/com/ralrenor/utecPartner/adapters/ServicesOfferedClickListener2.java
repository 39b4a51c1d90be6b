package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class ServicesOfferedClickListener2 implements View.OnClickListener {

    public ServicesOfferedClickListener2(final ServicesOfferedAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        // Passes the clicked view, the position fixed at creation and the fixed value 17 to the
        // adapter's click listener.
        adapter.clickListener.onRecyclerItemClick(v, position, 17);
    }


    public final ServicesOfferedAdapter adapter;
    public final int position;
}
