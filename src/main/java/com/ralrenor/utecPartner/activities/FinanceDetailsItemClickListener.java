/*
 * Routes download taps on a payment row to FinanceDetailsActivity.downloadFile. It picks the file
 * URL from paymentDetails at the tapped position, based on the click type.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

public final class FinanceDetailsItemClickListener implements RecyclerViewClickListener {
    public final FinanceDetailsActivity activity;

    public FinanceDetailsItemClickListener(FinanceDetailsActivity financeDetailsActivity) {
        this.activity = financeDetailsActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int clickType) {
        // DOWNLOAD_INVOICE opens the invoice, DOWNLOAD_BUTTON_CLICK the receipt
        if (clickType != ClickAction.DOWNLOAD_INVOICE) {
            // Any click type other than the two download actions is ignored.
            if (clickType == ClickAction.DOWNLOAD_BUTTON_CLICK) {
                activity.downloadFile(activity.paymentDetails.get(position).getReceipt());
            }
        } else {
            // The position indexes paymentDetails directly, so that list must match the rows the
            // adapter shows.
            activity.downloadFile(activity.paymentDetails.get(position).getInvoice());
        }
    }
}
