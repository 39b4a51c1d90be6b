/*
 * Consumes the app-version response for WelcomeActivity. It parses the JSON string held by the
 * first data entry into AppUpdateValueData and copies the versions and flags onto activity fields.
 * It then calls activity.compareVersions to choose the next step. Every header and body it shows
 * is taken from that same first entry. A status other than "success" shows the default error
 * message and schedules nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.appUpdateServiceObjects.AppUpdateValueData;
import com.ralrenor.utecPartner.serviceObjects.appUpdateServiceObjects.data.AppVersionRespData;
import com.ralrenor.utecPartner.serviceObjects.appUpdateServiceObjects.responseObject.AppVersionResponse;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.ObjectWriter;

/**
 * Handles the launch-time version check. It leads to maintenance, forced update, a soft-update
 * popup, or carries on after retryDelayMillis, in that order of priority.
 */
public final class WelcomeVersionCheckListener implements NetworkManagerListener {
   public final WelcomeActivity activity;

   @Override
   public final void onResponse(RestResponse response) {
      // The loader is dismissed before any branch, so every outcome starts with it gone.
      activity.loaderView.dismissUtecLoader(activity);
      // The match is case-sensitive, and a null status also fails it, so "SUCCESS" or null takes
      // the error branch.
      if ("success".equals(response.getStatus())) {
         ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();

         try {
            ow.writeValueAsString(response);
         } catch (IOException e) {
            e.getMessage();
         }

         // The cast assumes a success response is an AppVersionResponse; any other type throws a
         // ClassCastException that is not caught here.
         AppVersionResponse appRespData = (AppVersionResponse) response;
         List appVersionRespData = appRespData.getResult().getData();
         // A null or empty data list skips the version checks and carries on as if no update is
         // needed.
         if (appVersionRespData != null && appVersionRespData.size() > 0) {
            try {
               // The entry's value is a JSON string parsed with Gson through New Relic's
               // instrumentation wrapper. A parse failure is printed and leaves the activity
               // fields as they were, so the checks below use whatever values those fields already
               // held.
               AppUpdateValueData appUpdateValueData = GsonInstrumentation.fromJson(new Gson(), ((AppVersionRespData) appVersionRespData.get(0)).getValue(), AppUpdateValueData.class);
               String hardUpdateVersion = appUpdateValueData.getVersionName();
               String minVersion = appUpdateValueData.getForcedUpdateBeforeVersion();

               activity.latestVersion = hardUpdateVersion;
               activity.forceUpdateVersion = minVersion;
               // The current version is the literal 4.0.37, so every comparison below is made
               // against that value.
               activity.currentVersion = "4.0.37";
               activity.isSoftUpdate = appUpdateValueData.isSoftUpdate();
               activity.isMaintenanceActive = appUpdateValueData.isMaintenanceActive();
            } catch (Exception ex) {
               ex.printStackTrace();
            }

            // Server texts are re-read from their Latin-1 bytes as UTF-8
            if (activity.isMaintenanceActive) {
               // Maintenance takes priority over both update checks. The activity is finished so
               // that back navigation does not return to the welcome screen.
               Intent i = new Intent(activity, MaintenanceModeActivity.class);
               String message = new String(((AppVersionRespData) appVersionRespData.get(0)).getMaintenanceMessage().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
               i.putExtra("system_maintenance", message);
               activity.startActivity(i);
               activity.finish();
            } else if (!TextUtils.isEmpty(activity.forceUpdateVersion) && !TextUtils.isEmpty(activity.currentVersion) && activity.compareVersions(activity.forceUpdateVersion, activity.currentVersion) == 1) {
               Intent i = new Intent(activity, ForceUpdateActivty.class);
               String forceUpdateHeader = new String(((AppVersionRespData) appVersionRespData.get(0)).getForceUpdateHeader().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
               i.putExtra("force_update_header", forceUpdateHeader);
               String forceUpdateBody = new String(((AppVersionRespData) appVersionRespData.get(0)).getForceUpdateBody().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
               i.putExtra("force_update_body", forceUpdateBody);
               activity.startActivity(i);
               activity.finish();
            } else if (!TextUtils.isEmpty(activity.latestVersion) && !TextUtils.isEmpty(activity.currentVersion) && activity.compareVersions(activity.latestVersion, activity.currentVersion) == 1) {
               if (activity.isSoftUpdate) {
                  String softUpdateHeader = new String(((AppVersionRespData) appVersionRespData.get(0)).getSoftUpdateHeader().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                  String softUpdateBody = new String(((AppVersionRespData) appVersionRespData.get(0)).getSoftUpdateBody().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                  Dialog normalUpdatePopUpDialog = new Dialog(activity);
                  normalUpdatePopUpDialog.setContentView(R.layout.normal_update_popup);
                  // The remind-later view comes back from the AppHelpers call, which also gets the
                  // wrap-content sizing and centre gravity. The other views are found directly in
                  // the dialog.
                  TextView tv_remind_later = (TextView) AppHelpers.showDialogWithCancelable(Color.TRANSPARENT, AppHelpers.configureDialogWindow(normalUpdatePopUpDialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER), normalUpdatePopUpDialog, false, R.id.tv_remind_later);
                  TextView tv_update_now = (TextView) normalUpdatePopUpDialog.findViewById(R.id.tv_update_now);
                  TextView tv_title = (TextView) normalUpdatePopUpDialog.findViewById(R.id.tv_title);
                  // The body text goes into the view with id tv_title2.
                  TextView tv_content = (TextView) normalUpdatePopUpDialog.findViewById(R.id.tv_title2);
                  tv_title.setText(softUpdateHeader);
                  tv_content.setText(softUpdateBody);

                  // Both listeners are given the activity and this dialog.
                  tv_remind_later.setOnClickListener(new WelcomeDialogDismissListener(activity, normalUpdatePopUpDialog));
                  tv_update_now.setOnClickListener(new WelcomeRateDialogClickListener(activity, normalUpdatePopUpDialog));
                  normalUpdatePopUpDialog.show();
               } else {
                  Intent i = new Intent(activity, ForceUpdateActivty.class);
                  String forceUpdateHeader = new String(((AppVersionRespData) appVersionRespData.get(0)).getForceUpdateHeader().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                  i.putExtra("force_update_header", forceUpdateHeader);
                  String forceUpdateBody = new String(((AppVersionRespData) appVersionRespData.get(0)).getForceUpdateBody().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                  i.putExtra("force_update_body", forceUpdateBody);
                  activity.startActivity(i);
                  activity.finish();
               }
            } else {
               // No update needed: continue with WelcomeRootCheckRunnable after retryDelayMillis
               // milliseconds on the current thread's looper.
               new Handler().postDelayed(new WelcomeRootCheckRunnable(activity), activity.retryDelayMillis);
            }
         } else {
            // Same delayed continuation as the no-update case, used when the data list is null or
            // empty.
            new Handler().postDelayed(new WelcomeRootCheckRunnable(activity), activity.retryDelayMillis);
         }
      } else {
         activity.loaderView.dismissUtecLoader(activity);
         // This path shows the default error message through AppHelpers and schedules no
         // WelcomeRootCheckRunnable.
         AppHelpers.showWelcomeMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
      }
   }

   public WelcomeVersionCheckListener(WelcomeActivity activity) {
      this.activity = activity;
   }
}
