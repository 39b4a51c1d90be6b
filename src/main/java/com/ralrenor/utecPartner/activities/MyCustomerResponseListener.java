/*
 * Handles the draft response for one service request. It dismisses the loader first and then
 * routes on success by service name and service mode. A service name containing "3D" caches the
 * draft for 3D and opens the 3D requirements screen or the payment screen. Any other name restores
 * 2D draft data and opens the main requirements screen or the payment screen. An error status
 * shows the server's message, and any other status, a null response or a thrown exception shows
 * the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utecPartner.threed.requirements_screen.RequirementsScreen3D;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class MyCustomerResponseListener implements NetworkManagerListener<String> {
  public final MyCustomerModuleActivity activity;
  public final long serviceRequestId;
  public final String serviceMode;

  @Override
  public final void onResponse(RestResponse restResponse) {
    long serviceRequestId = this.serviceRequestId;
    UtecLoaderView loaderView = activity.loaderView;
    // A null loaderView throws here, before the try block, so the user sees no error toast.
    Objects.requireNonNull(loaderView);
    loaderView.dismissUtecLoader(activity);

    try {
      // The status is compared case-insensitively, so "SUCCESS" and "Success" both count as
      // success.
      if (restResponse != null && StringsKt.equals("success", restResponse.getStatus(), true)) {
        // Success responses are assumed to be ReturnDraftRequestResponseThreeD. Any other type, or
        // a null payload or personalInfo, throws and ends up in the catch block below with the
        // default toast.
        ReturnDraftRequestResponseThreeD response = (ReturnDraftRequestResponseThreeD) restResponse;
        // The match is case-sensitive: "Premium 3D" takes the 3D path, but "3d" takes the 2D path.
        if (StringsKt.contains(response.payload.personalInfo.serviceName, "3D", false)) {
          AppPreferences.cacheDraftForThreeD(restResponse, serviceRequestId);
          // A non-empty mode other than "Normal" (in any case) opens the requirements screen. An
          // empty or null mode, or "Normal", opens the payment page with paymentNotCompleted true.
          if (!TextUtils.isEmpty(serviceMode) && !StringsKt.equals(serviceMode, "Normal", true)) {
            // The 3D requirements intent carries no extras, so the id has to be placed in the
            // shared singleton before the screen starts.
            ThreedDataSingleton.getInstance().serviceRequestId = serviceRequestId;
            Intent intent = new Intent(activity, RequirementsScreen3D.class);
            activity.startActivity(intent);
          } else {
            Intent intent = new Intent(activity, PaymentSuccessfulActivity.class);
            intent.putExtra("serviceRequestId", serviceRequestId);
            intent.putExtra("requestType", "3D_DESIGN");
            intent.putExtra("paymentNotCompleted", true);
            activity.startActivity(intent);
          }
        } else {
          // The 2D restore also needs srInfo.serviceTab, so a null srInfo throws and falls to the
          // default toast.
          AppPreferences.restoreDraftData(restResponse, response.payload.srInfo.serviceTab, serviceRequestId);
          if (!TextUtils.isEmpty(serviceMode) && !StringsKt.equals(serviceMode, "Normal", true)) {
            Intent intent = new Intent(activity, RequirementsMainScreenActivity.class);
            activity.startActivity(intent);
          } else {
            Intent intent = new Intent(activity, PaymentSuccessfulActivity.class);

            intent.putExtra("serviceRequestId", serviceRequestId);
            intent.putExtra("requestType", "2D_DESIGN");
            intent.putExtra("paymentNotCompleted", true);
            activity.startActivity(intent);
          }
        }
      } else if (restResponse != null && StringsKt.equals("error", restResponse.getStatus(), true)) {
        // A null exception or error object throws here and is caught below, which replaces the
        // server message with the default one.
        AndroidDesignHelper.showDismissibleErrorToast(activity, restResponse.getException().error.message);
      } else {
        AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
      }
    } catch (Exception e) {
      e.getMessage();
      AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
    }

  }

  public MyCustomerResponseListener(MyCustomerModuleActivity activity, long serviceRequestId, String serviceMode) {
    this.activity = activity;
    this.serviceRequestId = serviceRequestId;
    this.serviceMode = serviceMode;
  }
}
