/*
 * Fills the firm type field of PartnerStoreDetailsActivity with the option tapped in its option
 * list, then hides that list so the chosen text stays visible in the field.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

public final class StoreDetailsItemClickListener implements RecyclerViewClickListener {

    public final PartnerStoreDetailsActivity activity;

    public StoreDetailsItemClickListener(PartnerStoreDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int viewId) {
        // Only store type clicks pick an option, and position must be a valid index
        // into optionList.
        if (viewId == ClickAction.STORE_TYPE_CLICKED) {
            activity.firmTypeEditText.setText(activity.optionList.get(position));
            // Hidden only after the text is set, so the choice is kept even if the list is shown
            // again later.
            activity.optionListLayout.setVisibility(View.GONE);
        }
    }
}
