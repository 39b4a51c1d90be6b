/*
 * Click listener for a services-offered row's default control that forwards the click and the
 * position fixed at construction to the adapter's RecyclerViewClickListener, tagged as a checkbox
 * action.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;
import com.ralrenor.utecPartner.values.ClickAction;

public final class ServicesOfferedDefaultClickListener implements View.OnClickListener {
    public final ServicesOfferedAdapter adapter;
    public final int position;

    public ServicesOfferedDefaultClickListener(ServicesOfferedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The two row listeners on this adapter pass ClickAction.ROW_CLICKED instead.
        adapter.clickListener.onRecyclerItemClick(v, position, ClickAction.CHECKBOX);
    }
}
