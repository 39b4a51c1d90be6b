package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class StoreDetailsItemClickListener implements RecyclerViewClickListener {

    public final PartnerStoreDetailsActivity activity;

    public StoreDetailsItemClickListener(PartnerStoreDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int viewId) {
        // Only clicks tagged with view id 603 pick an option, and position must be a valid index
        // into optionList.
        if (viewId == 603) {
            activity.firmTypeEditText.setText(activity.optionList.get(position));
            activity.optionListLayout.setVisibility(View.GONE);
        }
    }
}
