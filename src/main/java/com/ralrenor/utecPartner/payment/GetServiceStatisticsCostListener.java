/*
 * Delivers the service-statistics cost reply to the current activity. After the loader closes, a
 * non-null reply whose status matches "success" case-insensitively is cast to
 * GetUserServiceStatisticsResponse. It is then given to onServiceStatisticsCostReceived when the
 * activity implements GetServiceStatisticsCostInterface. Otherwise the default error message
 * appears: as a dismissible toast when only the interface is missing, or as a status toast for a
 * failed reply or a thrown exception.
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

public final class GetServiceStatisticsCostListener implements NetworkManagerListener<String> {

  public final Activity activity;
  public final UtecLoaderView loader;

  public GetServiceStatisticsCostListener(final Activity activity,
      final UtecLoaderView loader) {
    this.activity = activity;
    this.loader = loader;
  }

  @Override
  public void onResponse(final RestResponse restResponse) {
    loader.dismissUtecLoader(activity);
    try {
      if ((restResponse != null) && StringsKt
          .equals(restResponse.getStatus(), "success", true)) {
        // Uses the same response type as GetServiceStatisticsListener; only the interface checked
        // below differs, so the two listeners route identical data to different callbacks.
        GetUserServiceStatisticsResponse getUserServiceStatisticsResponse = (GetUserServiceStatisticsResponse) restResponse;
        if (activity instanceof OrderDetailsCommunicator.GetServiceStatisticsCostInterface) {
          ((OrderDetailsCommunicator.GetServiceStatisticsCostInterface) activity)
              .onServiceStatisticsCostReceived(getUserServiceStatisticsResponse);
        } else {
          AndroidDesignHelper
              .showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
        }
      } else
        AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(
            R.string.common_default_error_message), 3);
    } catch (final Exception err) {
      // Exceptions from the activity callback also land here, since the callback runs inside the
      // try.
      err.printStackTrace();
      AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(
          R.string.common_default_error_message), 3);
    }
  }
}
