package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class MyDesignDetailRecyclerClickListener implements RecyclerViewClickListener {
    public final MyDesignDetailActivityNew activity;

    public MyDesignDetailRecyclerClickListener(MyDesignDetailActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View v, int position, int type) {
        Objects.requireNonNull(activity);
        // Type 219 downloads the invoice and 301 the receipt of the payment at position; other
        // types are ignored.
        if (type != 219) {
            if (type == 301) {
                activity.downloadDocument(activity.paymentDetails.get(position).getReceipt());
            }
        } else {
            activity.downloadDocument(activity.paymentDetails.get(position).getInvoice());
        }
    }
}
