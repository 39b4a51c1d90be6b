/*
 * Routes download clicks from a payment list to the activity's downloadDocument. The click
 * position indexes activity.paymentDetails, so the adapter's rows must match that list one to one.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.Objects;

public final class MyDesignDetailRecyclerClickListener implements RecyclerViewClickListener {
    public final MyDesignDetailActivityNew activity;

    public MyDesignDetailRecyclerClickListener(MyDesignDetailActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View v, int position, int type) {
        Objects.requireNonNull(activity);
        // DOWNLOAD_INVOICE downloads the invoice and DOWNLOAD_BUTTON_CLICK the receipt of the
        // payment at position; other types are ignored.
        if (type != ClickAction.DOWNLOAD_INVOICE) {
            if (type == ClickAction.DOWNLOAD_BUTTON_CLICK) {
                // The receipt value is passed as is. A position outside paymentDetails throws
                // IndexOutOfBoundsException, which this listener does not catch.
                activity.downloadDocument(activity.paymentDetails.get(position).getReceipt());
            }
        } else {
            activity.downloadDocument(activity.paymentDetails.get(position).getInvoice());
        }
    }
}
