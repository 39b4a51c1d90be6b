package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class FinanceDetailsItemClickListener implements RecyclerViewClickListener {
    public final FinanceDetailsActivity activity;

    public FinanceDetailsItemClickListener(FinanceDetailsActivity financeDetailsActivity) {
        this.activity = financeDetailsActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int clickType) {
        // 219 opens the invoice, 301 the receipt
        if (clickType != 219) {
            if (clickType == 301) {
                activity.downloadFile(activity.paymentDetails.get(position).getReceipt());
            }
        } else {
            activity.downloadFile(activity.paymentDetails.get(position).getInvoice());
        }
    }
}
