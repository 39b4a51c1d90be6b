/*
 * Turns a tapped payment row into a file download. The chosen URL is checked for emptiness, a
 * downloading toast is shown, and PathUtil.downloadNamedFile is called with "Download" and the
 * same URL string passed again as its last argument. An empty or null URL shows a dismissible
 * error toast instead, and unknown action ids are ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.utils.PathUtil;
import com.ralrenor.utecPartner.values.ClickAction;

/**
 * Handles taps on payment rows: DOWNLOAD_INVOICE downloads the row's invoice and
 * DOWNLOAD_BUTTON_CLICK its receipt, both read from activity.payments at pos.
 */
public final class InvoiceDownloadClickListener implements RecyclerViewClickListener {
  public final ValueAddedServiceDetailActivity activity;

  public InvoiceDownloadClickListener(ValueAddedServiceDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRecyclerItemClick(View v, int pos, int id) {
    // No loader is shown: nothing dismisses it, and DownloadManager reports the download itself.
    switch (id) {
      case ClickAction.DOWNLOAD_INVOICE: {
        // pos must be a valid index into activity.payments; an out-of-range position throws, since
        // nothing here catches it.
        if (!TextUtils.isEmpty(activity.payments.get(pos).getInvoice())) {
          AndroidDesignHelper.showStatusToast(activity,
              activity.getResources().getString(R.string.common_Downloading),
              1);
          PathUtil.downloadNamedFile(activity,
              activity.payments.get(pos).getInvoice(), "Download",
              activity.payments.get(pos).getInvoice());
        } else {
          AndroidDesignHelper.showDismissibleErrorToast(activity,
              activity.getString(R.string.common_default_error_message));
        }
        break;
      }
      case ClickAction.DOWNLOAD_BUTTON_CLICK: {
        // Follows the same flow as the invoice case but reads getReceipt, so a row may offer one
        // document and not the other.
        if (!TextUtils.isEmpty(activity.payments.get(pos).getReceipt())) {
          AndroidDesignHelper.showStatusToast(activity,
              activity.getResources().getString(R.string.common_Downloading),
              1);
          PathUtil.downloadNamedFile(activity,
              activity.payments.get(pos).getReceipt(), "Download",
              activity.payments.get(pos).getReceipt());
        } else {
          AndroidDesignHelper.showDismissibleErrorToast(activity,
              activity.getString(R.string.common_default_error_message));
        }
        break;
      }
      default:
        // Do nothing
    }
  }
}
