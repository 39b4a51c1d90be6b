/*
 * Handles the reply to an add-ons listing request for one service request. It closes the loader on
 * the customer screen, then either hands the listing and the stored service request back to that
 * screen or shows the default error message. The screen and the service request are fixed when the
 * listener is built, so each request needs its own instance.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.ServiceRequestListResult;
import com.ralrenor.utecPartner.bundling.addon.response_model.AddOnsListingResponse;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class AddOnsResponseListener implements NetworkManagerListener<String> {
  public final MyCustomerModuleActivity myCustomerModuleActivity;
  public final ServiceRequestListResult serviceRequestListResult;

  public AddOnsResponseListener(MyCustomerModuleActivity myCustomerModuleActivity,
      ServiceRequestListResult serviceRequestListResult) {
    this.myCustomerModuleActivity  = myCustomerModuleActivity;
    this.serviceRequestListResult  = serviceRequestListResult;
  }

  @Override
  public void onResponse(RestResponse restResponse) {
    UtecLoaderView view = myCustomerModuleActivity.loaderView;
    // Throws NullPointerException if the screen's loader view is null, before the status is read.
    Objects.requireNonNull(view);
    view.dismissUtecLoader(myCustomerModuleActivity);
    try {
      // The status match ignores case, so "SUCCESS" and "Success" both count; a null status goes
      // to the error branch.
      if (StringsKt.equals(restResponse.getStatus(), "success", true)) {
        myCustomerModuleActivity.onAddOnsListReceived((AddOnsListingResponse) restResponse, serviceRequestListResult);
      } else {
        AndroidDesignHelper.showMessage(myCustomerModuleActivity,
            myCustomerModuleActivity.getResources().getString(R.string.common_default_error_message), 3);
      }
    } catch (Exception e) {
      // An exception from either branch, such as a failed cast to AddOnsListingResponse, is only
      // printed; the loader has already been dismissed by then.
      e.printStackTrace();
    }
  }
}
