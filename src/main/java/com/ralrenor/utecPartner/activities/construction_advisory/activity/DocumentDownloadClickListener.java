/*
 * Handles taps in the payments list of ConstructionAdvisoryDetailActivity. For the tapped position
 * it reads that payment's invoice or receipt path and passes it to the activity's
 * downloadWatermarkedFile, together with a file name cut from the path. The listener keeps no
 * state beyond the activity, whose payments list must already hold the tapped position.
 */
package com.ralrenor.utecPartner.activities.construction_advisory.activity;

import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.Objects;

public final class DocumentDownloadClickListener implements RecyclerViewClickListener {
    public final ConstructionAdvisoryDetailActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int position, int actionId) {
        Objects.requireNonNull(activity);
        // DOWNLOAD_INVOICE downloads the invoice of the tapped payment and DOWNLOAD_BUTTON_CLICK
        // its receipt. Other actions are ignored.
        if (actionId == ClickAction.DOWNLOAD_INVOICE) {
            // The downloading toast is shown before the path is checked, so it appears even when
            // the payment has no invoice.
            AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_Downloading), 1);
            if (activity.payments.get(position).getInvoice() != null && !TextUtils.isEmpty(activity.payments.get(position).getInvoice())) {
                String invoice = activity.payments.get(position).getInvoice();
                // The name keeps the leading slash: a path ending in /plans/inv.pdf gives
                // "/inv.pdf", and a path with no slash gives an empty name.
                activity.downloadWatermarkedFile(invoice, invoice.contains("/") ? invoice.substring(invoice.lastIndexOf('/')) : "");
            }
        } else if (actionId == ClickAction.DOWNLOAD_BUTTON_CLICK) {
            AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_Downloading), 1);
            if (activity.payments.get(position).getReceipt() != null && !TextUtils.isEmpty(activity.payments.get(position).getReceipt())) {
                String receipt = activity.payments.get(position).getReceipt();
                activity.downloadWatermarkedFile(receipt, receipt.contains("/") ? receipt.substring(receipt.lastIndexOf('/')) : "");
            }
        }
    }

    public DocumentDownloadClickListener(ConstructionAdvisoryDetailActivity constructionAdvisoryDetailActivity) {
        this.activity = constructionAdvisoryDetailActivity;
    }
}
