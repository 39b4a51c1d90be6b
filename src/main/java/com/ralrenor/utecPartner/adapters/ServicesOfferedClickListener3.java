/*
 * Flips the selection flag of one sub-category service and then notifies the adapter's
 * onSiteListener.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class ServicesOfferedClickListener3 implements View.OnClickListener {
    public final ServicesOfferedSubCategoryAdapter adapter;
    public final int position;

    public ServicesOfferedClickListener3(ServicesOfferedSubCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int position = this.position;

        // Boolean.TRUE.equals treats a null flag as unselected, so null becomes true after the
        // tap.
        if (Boolean.TRUE.equals(adapter.services.get(position).getIsSelected())) {
            adapter.services.get(position).setIsSelected(false);
        } else {
            adapter.services.get(position).setIsSelected(true);
        }
        // The listener is notified after every flip, both select and deselect.
        adapter.onSiteListener.onSiteSelected();
    }
}
