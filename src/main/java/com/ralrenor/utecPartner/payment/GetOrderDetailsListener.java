/*
 * Handles the reply to an order-details request. It dismisses the loader. When the reply is
 * non-null and its status equals "success" ignoring case, it casts the reply to
 * GetOrderDetailsResponse and passes it to the activity through
 * OrderDetailsCommunicator.GetOrderDetailsInterface. An activity without that interface gets a
 * dismissible error toast. A null reply, another status, or any exception raised while handling
 * shows the default error message as a status toast.
 */
package com.ralrenor.utecPartner.payment;

import android.app.Activity;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.GetOrderDetailsResponse;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import kotlin.text.StringsKt;

public final class GetOrderDetailsListener implements NetworkManagerListener<String> {

  public final Activity activity;
  public final UtecLoaderView loader;

  public GetOrderDetailsListener(final Activity activity, final UtecLoaderView loader) {
    this.activity = activity;
    this.loader = loader;
  }

  @Override
  public void onResponse(final RestResponse restResponse) {
    // Runs before the try, so the loader closes whether the reply succeeds or fails.
    loader.dismissUtecLoader(activity);
    try {
      if ((restResponse != null)
          && StringsKt.equals(restResponse.getStatus(), "success", true)) {
        // A reply of another subclass throws ClassCastException here, and the catch turns it into
        // the error toast.
        GetOrderDetailsResponse orderDetailsResponse = (GetOrderDetailsResponse) restResponse;
        if (activity instanceof OrderDetailsCommunicator.GetOrderDetailsInterface) {
          ((OrderDetailsCommunicator.GetOrderDetailsInterface) activity).onOrderDetailsReceived(orderDetailsResponse);
        } else {
          AndroidDesignHelper
              .showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
        }
      } else
        AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(
            R.string.common_default_error_message), 3);
    } catch (final Exception err) {
      err.printStackTrace();
      AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(
          R.string.common_default_error_message), 3);
    }
  }
}
