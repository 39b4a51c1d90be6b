/*
 * Click listener for a services-offered row that forwards the click and the position fixed at
 * construction to the adapter's RecyclerViewClickListener, tagged as a row click.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;
import com.ralrenor.utecPartner.values.ClickAction;

public final class ServicesOfferedClickListener implements View.OnClickListener {
    public final ServicesOfferedAdapter adapter;
    public final int position;

    public ServicesOfferedClickListener(ServicesOfferedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The default listener on this adapter passes ClickAction.CHECKBOX instead.
        adapter.clickListener.onRecyclerItemClick(v, position, ClickAction.ROW_CLICKED);
    }
}
