/*
 * Routes a service-statistics reply to the activity. The loader is closed first. A reply that is
 * non-null with status "success" in any letter case is then cast to
 * GetUserServiceStatisticsResponse and handed to onServiceStatisticsReceived, provided the
 * activity implements GetServiceStatisticsInterface. A missing interface yields a dismissible
 * error toast, and a failed status or any exception yields the default error as a status toast.
 */
package com.ralrenor.utecPartner.payment;

import android.app.Activity;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.GetUserServiceStatisticsResponse;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import kotlin.text.StringsKt;

public final class GetServiceStatisticsListener implements NetworkManagerListener<String> {

  public final Activity activity;
  public final UtecLoaderView loader;

  public GetServiceStatisticsListener(final Activity activity, final UtecLoaderView loader) {
    this.activity = activity;
    this.loader = loader;
  }

  @Override
  public void onResponse(final RestResponse restResponse) {
    loader.dismissUtecLoader(activity);
    try {
      // The null check comes first, so a null reply goes to the else branch instead of throwing on
      // getStatus.
      if ((restResponse != null) && StringsKt
          .equals(restResponse.getStatus(), "success", true)) {
        GetUserServiceStatisticsResponse getUserServiceStatisticsResponse = (GetUserServiceStatisticsResponse) restResponse;
        if (activity instanceof OrderDetailsCommunicator.GetServiceStatisticsInterface) {
          ((OrderDetailsCommunicator.GetServiceStatisticsInterface) activity)
              .onServiceStatisticsReceived(getUserServiceStatisticsResponse);
        } else {
          // The activity's type is only known at runtime, so this branch covers an activity that
          // cannot take the result.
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
