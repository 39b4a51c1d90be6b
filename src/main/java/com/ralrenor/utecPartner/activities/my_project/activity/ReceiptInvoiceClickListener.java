package com.ralrenor.utecPartner.activities.my_project.activity;

import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.utils.PathUtil;
import com.ralrenor.utecPartner.values.ClickAction;

/**
 * Row click handler for the payment list on the bundle service request screen. It reads the
 * clicked row from activity.paymentDetails by position.
 */
public final class ReceiptInvoiceClickListener implements RecyclerViewClickListener {
    public final MyProjectBundleSRActivity activity;

    public ReceiptInvoiceClickListener(MyProjectBundleSRActivity myProjectBundleSRActivity) {
        activity = myProjectBundleSRActivity;
    }

    /**
     * Shows the loader while the row's invoice or receipt download is queued. An empty or null link
     * shows the default error toast instead of downloading. Click types other than DOWNLOAD_INVOICE
     * and DOWNLOAD_BUTTON_CLICK start no download.
     */
    @Override
    public final void onRecyclerItemClick(View view, int position, int clickType) {
        // DOWNLOAD_INVOICE downloads the invoice, DOWNLOAD_BUTTON_CLICK the receipt
        if (clickType == ClickAction.DOWNLOAD_INVOICE) {
            if (!TextUtils.isEmpty(activity.paymentDetails.get(position).invoice)) {
                activity.binding.loaderView.showUtecLoader(activity);
                AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_Downloading), 1);
                // The link is used both as the source and as the saved file name, in the
                // "Download" location.
                PathUtil.downloadNamedFile(activity, activity.paymentDetails.get(position).invoice, "Download", activity.paymentDetails.get(position).invoice);
                // The download is only queued here, so the loader goes once it is handed over.
                activity.binding.loaderView.dismissUtecLoader(activity);
                return;
            }
            AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
        } else if (clickType == ClickAction.DOWNLOAD_BUTTON_CLICK) {
            if (!TextUtils.isEmpty(activity.paymentDetails.get(position).receipt)) {
                activity.binding.loaderView.showUtecLoader(activity);
                AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_Downloading), 1);
                PathUtil.downloadNamedFile(activity, activity.paymentDetails.get(position).receipt, "Download", activity.paymentDetails.get(position).receipt);
                activity.binding.loaderView.dismissUtecLoader(activity);
                return;
            }
            AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
        }
    }
}
