/*
 * Handles the reply to a save-order-details request. It hides the loader and checks for a non-null
 * reply whose status equals "success" regardless of case. It then casts the reply to
 * SaveOrderDetailsResponse and calls onOrderDetailsSaved on the activity if the activity
 * implements SaveOrderDetailsInterface. Any other outcome shows the default error message: as a
 * dismissible toast when the interface is missing, or as a status toast on a failed reply or
 * thrown exception.
 */
package com.ralrenor.utecPartner.payment;

import android.app.Activity;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.SaveOrderDetailsResponse;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import kotlin.text.StringsKt;

public final class SaveOrderDetailsListener implements NetworkManagerListener<String> {

  public final Activity activity;
  public final UtecLoaderView loader;

  public SaveOrderDetailsListener(final Activity activity, final UtecLoaderView loader) {
    this.activity = activity;
    this.loader = loader;
  }

  @Override
  public void onResponse(final RestResponse restResponse) {
    loader.dismissUtecLoader(activity);
    try {
      if ((restResponse != null)
          && StringsKt.equals(restResponse.getStatus(), "success", true)) {
        SaveOrderDetailsResponse saveOrderDetailsResponse = (SaveOrderDetailsResponse) restResponse;
        if (activity instanceof OrderDetailsCommunicator.SaveOrderDetailsInterface) {
          ((OrderDetailsCommunicator.SaveOrderDetailsInterface) activity).onOrderDetailsSaved(saveOrderDetailsResponse);
        } else {
          AndroidDesignHelper
              .showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
        }
      } else
        AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(
            R.string.common_default_error_message), 3);
    } catch (final Exception err) {
      // The stack trace goes only to standard error; the user sees just the generic message, so
      // the cause is not shown on screen.
      err.printStackTrace();
      AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(
          R.string.common_default_error_message), 3);
    }
  }
}
