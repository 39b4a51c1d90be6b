/*
 * Handles the app-version reply for MainActivity and decides where the user goes next. It parses
 * the first data entry's JSON value into update settings stored on activity fields. It then checks
 * them in a fixed order: maintenance mode, a forced update, a newer version (soft dialog or forced
 * screen), and otherwise the location permission request. Each screen switch starts another
 * activity and finishes MainActivity, so only the last branch keeps the home flow running.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.ForceUpdateActivty;
import com.ralrenor.utecPartner.activities.MaintenanceModeActivity;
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

public final class AppVersionResponseListener implements NetworkManagerListener {
    public final MainActivity activity;

    public AppVersionResponseListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse restResponse) {

        // The loader is dismissed first, so it is gone on every path, including success with empty
        // data, where nothing else happens.
        MainActivity.mainBinding.utecLoaderView.dismissUtecLoader(activity);
        if ("success".equals(restResponse.getStatus())) {
            final ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
            try {
                ow.writeValueAsString(restResponse);
            } catch (IOException e) {
                e.getMessage();
            }

            final AppVersionResponse appVersionResponse = (AppVersionResponse) restResponse;
            // Only the first element of data is read; a null or empty list skips all routing.
            final List<AppVersionRespData> data = appVersionResponse.getResult().getData();
            if (data != null && data.size() > 0) {
                try {
                    // If the JSON value cannot be parsed, the exception is printed and the five
                    // activity fields keep their previous values, which the branches below still
                    // read.
                    final Gson gson = new Gson();
                    final AppUpdateValueData appUpdateValueData = GsonInstrumentation.fromJson(gson,
                            data.get(0).getValue(), AppUpdateValueData.class);

                    activity.currentPhone = appUpdateValueData.getVersionName();
                    activity.currentEmail = appUpdateValueData.getForcedUpdateBeforeVersion();
                    // currentTitle is set to the fixed string "4.0.37" and is the second argument
                    // to both compareVersions calls below.
                    activity.currentTitle = "4.0.37";
                    activity.showProfessionalMenu = appUpdateValueData.isSoftUpdate();
                    activity.isLocationRequested = appUpdateValueData.isMaintenanceActive();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // isLocationRequested holds the maintenance flag here, so maintenance takes
                // precedence over any update check.
                if (activity.isLocationRequested) {
                    final Intent intent = new Intent(activity, MaintenanceModeActivity.class);
                    // Each server string is re-encoded to ISO-8859-1 bytes and decoded as UTF-8,
                    // which turns UTF-8 text that was read as Latin-1 back into its intended
                    // characters; for example, the two characters "Ã©" become "é".
                    intent.putExtra("system_maintenance",
                            new String(data.get(0).getMaintenanceMessage().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                    activity.startActivity(intent);
                    activity.finish();
                } else if (!TextUtils.isEmpty(activity.currentEmail) && !TextUtils.isEmpty(activity.currentTitle) && 1 == activity.compareVersions(activity.currentEmail, activity.currentTitle)) {
                    final Intent intent = new Intent(activity, ForceUpdateActivty.class);
                    intent.putExtra("force_update_header", new String(data.get(0).getForceUpdateHeader().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                    intent.putExtra("force_update_body", new String(data.get(0).getForceUpdateBody().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                    activity.startActivity(intent);
                    activity.finish();
                } else if (!TextUtils.isEmpty(activity.currentPhone) && !TextUtils.isEmpty(activity.currentTitle) && 1 == activity.compareVersions(activity.currentPhone, activity.currentTitle)) {
                    if (activity.showProfessionalMenu) {
                        final String title = new String(data.get(0).getSoftUpdateHeader().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                        final String body = new String(data.get(0).getSoftUpdateBody().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);

                        Dialog dialog = new Dialog(activity);
                        dialog.setContentView(R.layout.normal_update_popup);
                        // The dialog window wraps its content and is centered; the view returned
                        // for R.id.tv_remind_later becomes tvRemindLater.
                        TextView tvRemindLater = (TextView) com.android.tools.r8.AppHelpers.showDialogWithCancelable(Color.TRANSPARENT,
                                com.android.tools.r8.AppHelpers.configureDialogWindow(dialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER), dialog, false, R.id.tv_remind_later);
                        TextView tvUpdateNow = dialog.findViewById(R.id.tv_update_now);
                        TextView tvTitle = dialog.findViewById(R.id.tv_title);
                        TextView tvTitle2 = dialog.findViewById(R.id.tv_title2);

                        tvTitle.setText(title);
                        tvTitle2.setText(body);

                        // Remind later gets a DismissAndRunClickListener; update now gets an
                        // OpenPlayStoreListener, which dismisses the dialog and opens the store
                        // page.
                        tvRemindLater.setOnClickListener(new DismissAndRunClickListener(activity, dialog));

                        tvUpdateNow.setOnClickListener(new OpenPlayStoreListener(activity, dialog));

                        dialog.show();
                    } else {
                        final Intent intent = new Intent(activity, ForceUpdateActivty.class);
                        intent.putExtra("force_update_header", new String(data.get(0).getForceUpdateHeader().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                        intent.putExtra("force_update_body", new String(data.get(0).getForceUpdateBody().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                        activity.startActivity(intent);
                        activity.finish();
                    }
                } else {
                    // When no maintenance or update branch applies, the home flow continues by
                    // asking for location permission.
                    activity.requestLocationPermission();
                }
            }
        } else {
            MainActivity.mainBinding.utecLoaderView.dismissUtecLoader(activity);
            // A non-success status shows the default error message with argument 3.
            com.android.tools.r8.AppHelpers.showMainMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }
}
