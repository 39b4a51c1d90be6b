/*
 * Handles the reply to raising an on-site consultancy request on
 * OnSiteConsultancyCollectInfoActivityNew. It dismisses the loader first, then branches on the
 * status compared case-insensitively. "success" records the service id, shows a full-screen
 * confirmation dialog and logs a "Service Raised" event marked Success. "FAILURE" shows the
 * server's message. Any other status logs the event as Failed and shows a long toast. Events go
 * both to the CleverTap instance held by BaseApplication and through FacebookUtils.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.response.CreateConstructionAdvisoryResponse;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.response.CreateServiceRequestResult;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.HashMap;

public final class OnSiteServiceRaisedListener implements NetworkManagerListener {
  public final OnSiteConsultancyCollectInfoActivityNew activity;

  public OnSiteServiceRaisedListener(OnSiteConsultancyCollectInfoActivityNew activity) {
    this.activity = activity;
  }

  @Override
  public final void onResponse(RestResponse response) {
    // The loader is dismissed before any branch so it closes whatever the status.
    activity.loaderView.dismissUtecLoader(activity);
    if ("success".equalsIgnoreCase(response.getStatus())) {
      CreateConstructionAdvisoryResponse constructionAdvisoryResponse = (CreateConstructionAdvisoryResponse) response;
      if (constructionAdvisoryResponse.getPayload() != null) {
        try {
          if (constructionAdvisoryResponse.getPayload().size() > 0) {
            // serviceRequestId is overwritten on each pass, so after the loop it holds the last
            // payload entry's id; an exception here is swallowed and the dialog still opens.
            for (CreateServiceRequestResult serviceResponse : constructionAdvisoryResponse.getPayload()) {
              activity.serviceRequestId = serviceResponse.getServiceId();
              String.valueOf(serviceResponse.getServiceId());
              String.valueOf(activity.serviceRequestId);
              try {
                if (activity.preferencesHelper.getCustomerId() != null)
                  activity.preferencesHelper.getCustomerId();
              } catch (Exception exception) {
              }
            }
          }
        } catch (Exception exception) {
        }

        // The dialog is kept in activeDialog so the activity can reach it later. It is built only
        // when the payload is non-null, though the success event below is logged either way.
        activity.activeDialog = new Dialog(activity.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        activity.activeDialog.setContentView(R.layout.activity_onsite_consultancy_successful);
        AppHelpers.setWindowBackgroundFromColor(activity.activeDialog.getWindow(), 0);
        // Because it is not cancelable, the back button cannot close it; the track link and the
        // close icon are the ways out.
        activity.activeDialog.setCancelable(false);
        activity.activeDialog.show();

        TextView track = activity.activeDialog.findViewById(R.id.track_request);
        TextView Description = activity.activeDialog.findViewById(R.id.description);
        ImageView exitText = activity.activeDialog.findViewById(R.id.close_button);

        // The track link and the close icon each get their own instance of the same listener
        // class, so both take the same action.
        track.setOnClickListener(new OnSiteConsultancyClickListener2(activity));
        exitText.setOnClickListener(new OnSiteConsultancyClickListener2(activity));
      }
      // The CleverTap map gets the service names joined with commas, while the FacebookUtils map
      // gets String.valueOf of the collection itself.
      String serviceStatus = CharSequenceJoiner.join(",", activity.serviceNames);
      HashMap<String, String> firebaseEventProperties = new HashMap<>();
      firebaseEventProperties.put("ServiceName", String.valueOf(activity.serviceNames));
      HashMap<String, Object> events = new HashMap<>();
      events.put("ServiceName", serviceStatus);
      firebaseEventProperties.put("ServiceStatus", "Success");
      events.put("ServiceStatus", "Success");
      BaseApplication.cleverTapApi.pushEvent("Service Raised", events);
      FacebookUtils.logEvent("Service Raised", firebaseEventProperties, activity);
    } else if ("FAILURE".equalsIgnoreCase(response.getStatus())) {
      // A "FAILURE" status logs no event and shows only the server's message.
      AndroidDesignHelper.showDismissibleErrorToast(activity.context, response.getMessage());
    } else {
      String serviceStatus = CharSequenceJoiner.join(",", activity.serviceNames);
      HashMap<String, String> firebaseEventProperties = new HashMap<>();
      firebaseEventProperties.put("ServiceName", String.valueOf(activity.serviceNames));
      HashMap<String, Object> events = new HashMap<>();
      events.put("ServiceName", serviceStatus);
      firebaseEventProperties.put("ServiceStatus", "Failed");
      events.put("ServiceStatus",
          "Failed");
      BaseApplication.cleverTapApi.pushEvent("Service Raised", events);
      FacebookUtils.logEvent("Service Raised", firebaseEventProperties, activity);
      AndroidDesignHelper.showLongToast(activity.context, activity.getResources().getString(R.string.data_already_exists));
    }
  }
}
