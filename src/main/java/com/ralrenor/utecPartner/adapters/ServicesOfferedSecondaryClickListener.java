package com.ralrenor.utecPartner.adapters;

import android.view.View;
import com.ralrenor.utecPartner.values.ClickAction;

public final class ServicesOfferedSecondaryClickListener implements View.OnClickListener {
    public final ServicesOfferedAdapter adapter;
    public final int position;

    public ServicesOfferedSecondaryClickListener(ServicesOfferedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Sends the same id as ServicesOfferedClickListener, so the receiver cannot tell these
        // two apart by id.
        adapter.clickListener.onRecyclerItemClick(v, position, ClickAction.ROW_CLICKED);
    }
}
