package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.values.ClickAction;

public final class HomePlanFilterClickListener implements View.OnClickListener {
    public final HomePlanFilterAdapter adapter;
    public final int position;

    public HomePlanFilterClickListener(HomePlanFilterAdapter homePlanFilterAdapter, int position) {
        this.adapter = homePlanFilterAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Forwards the row position captured at bind time to the adapter's click listener, tagged
        // with REMOVE_FILTER_DATA.
        this.adapter.clickListener.onRecyclerItemClick(view, this.position, ClickAction.REMOVE_FILTER_DATA);
    }
}
