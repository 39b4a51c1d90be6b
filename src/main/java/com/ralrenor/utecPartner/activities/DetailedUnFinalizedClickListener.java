package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

public final class DetailedUnFinalizedClickListener implements RecyclerViewClickListener {
    public final DetailedUnFinalizedActivity activity;

    public DetailedUnFinalizedClickListener(DetailedUnFinalizedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int clickType) {
        // DOWNLOAD_BUTTON_CLICK downloads the payment's receipt and DOWNLOAD_INVOICE its invoice,
        // and any other type is ignored. position must be a valid index into payments.
        switch (clickType) {
            case ClickAction.DOWNLOAD_BUTTON_CLICK: {
                activity.downloadWatermarkedFile(activity.payments.get(position).getReceipt());
                break;
            }
            case ClickAction.DOWNLOAD_INVOICE: {
                activity.downloadWatermarkedFile(activity.payments.get(position).getInvoice());
                break;
            }
        }
    }
}
