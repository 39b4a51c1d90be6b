package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class DetailedUnFinalizedClickListener implements RecyclerViewClickListener {
    public final DetailedUnFinalizedActivity activity;

    public DetailedUnFinalizedClickListener(DetailedUnFinalizedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int clickType) {
        // Click type 301 downloads the payment's receipt and 219 its invoice, and any other type
        // is ignored. position must be a valid index into payments.
        switch (clickType) {
            case 301: {
                activity.downloadWatermarkedFile(activity.payments.get(position).getReceipt());
                break;
            }
            case 219: {
                activity.downloadWatermarkedFile(activity.payments.get(position).getInvoice());
                break;
            }
        }
    }
}
