package com.ralrenor.utecPartner.activities.my_project.activity;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

/**
 * Payment row clicks on the solar panel detail screen. Unlike the bundle screen's listener, the
 * invoice or receipt link goes to downloadDocument without an empty check.
 */
public final class DocumentClickListener implements RecyclerViewClickListener {
    public final SolarPanelServiceDetailActivity activity;

    public DocumentClickListener(SolarPanelServiceDetailActivity solarPanelServiceDetailActivity) {
        activity = solarPanelServiceDetailActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int clickType) {
        // 219 downloads the invoice, 301 the receipt
        if (clickType == 219) {
            activity.downloadDocument(activity.paymentDetails.get(position).invoice);
        } else if (clickType == 301) {
            activity.downloadDocument(activity.paymentDetails.get(position).receipt);
        }
    }
}
