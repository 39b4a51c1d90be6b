/*
 * Sends a payment row's download click from a RecyclerView to the detail activity's
 * downloadDocument, picking that row's invoice or receipt link by click type.
 */
package com.ralrenor.utecPartner.activities.my_project.activity;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

public final class DocumentClickListener implements RecyclerViewClickListener {
    /**
     * The click position indexes this activity's paymentDetails list, so that list must still line
     * up with the adapter's rows when a click arrives.
     */
    public final SolarPanelServiceDetailActivity activity;

    public DocumentClickListener(SolarPanelServiceDetailActivity solarPanelServiceDetailActivity) {
        activity = solarPanelServiceDetailActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int clickType) {
        // DOWNLOAD_INVOICE downloads the invoice, DOWNLOAD_BUTTON_CLICK the receipt
        if (clickType == ClickAction.DOWNLOAD_INVOICE) {
            activity.downloadDocument(activity.paymentDetails.get(position).invoice);
        } else if (clickType == ClickAction.DOWNLOAD_BUTTON_CLICK) {
            activity.downloadDocument(activity.paymentDetails.get(position).receipt);
        }
    }
}
