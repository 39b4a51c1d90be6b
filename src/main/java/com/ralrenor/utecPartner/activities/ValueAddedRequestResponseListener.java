/*
 * Handles the reply to a value added service request. The loader is dismissed first. A successful
 * reply with a result shows a non-cancelable confirmation dialog stored on the activity, with Done
 * wired to ReturnToMainClickListener and the close icon to ValueAddedServicesDismissClickListener.
 * It then sends an analytics "service" event listing the requested service titles. On failure, an
 * E422 code shows an error message, and every other failure opens ErrorReportingActivity with a
 * retry count and fault details.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.iprogrammer.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.iprogrammer.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.ValueAddedServiceList;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.requestObjects.ValueAddedRequest;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.responseObjects.ValueAddedServiceRequestResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class will handle the response of the value added service request.
 */
public final class ValueAddedRequestResponseListener implements NetworkManagerListener {

    public final ValueAddedServicesActivity activity;
    /**
     * The request that was sent; its services list supplies the titles named in the analytics
     * event.
     */
    public final ValueAddedRequest request;

    @SuppressWarnings("WeakerAccess")
    public ValueAddedRequestResponseListener(ValueAddedServicesActivity activity, ValueAddedRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onResponse(RestResponse restResponse) {
        // The loader is dismissed before the status check, so it is hidden for every reply that
        // reaches this method.
        activity.utecLoader.dismissUtecLoader(activity);
        if ("success".equals(restResponse.getStatus())) {

            ValueAddedServiceRequestResponse response = (ValueAddedServiceRequestResponse) restResponse;
            if (null != response.getResult()) {
                // The dialog is assigned to activity.dialog, replacing any earlier one, so code
                // holding the activity can reach it.
                activity.dialog = new Dialog(activity);
                activity.dialog.setContentView(R.layout.schedule_sum_visit_popup_window);

                Window window = activity.dialog.getWindow();
                AppHelpers.setWindowBackgroundFromColor(window, 0);
                // setCancelable(false) means a back press or a tap outside does not dismiss the
                // dialog.
                activity.dialog.setCancelable(false);
                activity.dialog.show();
                TextView tvTitle = (TextView) activity.dialog.findViewById(R.id.title_text);
                TextView tvContent = (TextView) activity.dialog.findViewById(R.id.content_text);
                ImageView imgClose = (ImageView) activity.dialog.findViewById(R.id.close_iv);
                Button btnDone = (Button) activity.dialog.findViewById(R.id.closePopupBtn);
                tvTitle.setText(activity.getResources().getString(R.string.str_for_sr_raised_unpaid));
                tvContent.setText(activity.getResources().getString(R.string.str_request_value_submitted_content));

                btnDone.setOnClickListener(new ReturnToMainClickListener(activity));
                imgClose.setOnClickListener(new ValueAddedServicesDismissClickListener(activity));

                Map<String, Object> params = new HashMap<String, Object>();
                JSONObject jsonObject = new JSONObject();
                JSONObject jsonCustomData = new JSONObject();

                // Titles are joined with commas and no spaces. Each record is compared by
                // reference with the last list entry to decide whether a comma follows, so
                // services titled "Plumbing" and "Painting" give "Plumbing,Painting". An empty
                // list leaves the string empty, because the loop body, and with it get(size - 1),
                // never runs.
                StringBuilder stringBuffer = new StringBuilder();
                int size = this.request.getServices().size();
                for (final ValueAddedServiceList record : this.request.getServices()) {
                    if (record != this.request.getServices().get(size - 1)) {
                        stringBuffer.append(record.title);
                        stringBuffer.append(",");
                    } else {
                        stringBuffer.append(record.title);
                    }
                }

                try {
                    jsonObject.put("Value Added Services", stringBuffer);
                    params.put("event_name", "service");
                    // The event value and the empty custom data object are converted to JSON
                    // strings through JSONObjectInstrumentation.toString before being put in the
                    // map.
                    params.put("event_value", JSONObjectInstrumentation.toString(jsonObject));
                    params.put("custom_data", JSONObjectInstrumentation.toString(jsonCustomData));
                    params.put("referrer_code", "");
                    params.toString();
                    // Tracking takes the activity as context and reports back through
                    // ValueAddedServicesAnalyticsListener. Its failure exceptions are only
                    // printed, so the confirmation dialog stays up either way.
                    com.iprogrammer.analytics_unified.AnalyticsUnified.getInstance(activity).trackEvent(activity, params, new ValueAddedServicesAnalyticsListener(activity));
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (AnalyticsMetadataNotFoundException e) {
                    e.printStackTrace();
                } catch (AnalyticsPermissionsNotSatisfied analyticsPermissionsNotSatisfied) {
                    analyticsPermissionsNotSatisfied.printStackTrace();
                }
            }
        } else {
            // Responses for which AppHelpers.equalsRestResponseCode matches "E422" go to AppHelpers.showRestErrorMessage. All other failures open the
            // error reporting screen.
            if (AppHelpers.equalsRestResponseCode(restResponse, "E422")) {
                AppHelpers.showRestErrorMessage(restResponse, activity.getApplicationContext(),
                        3);
            } else {
                Intent intent = new Intent(activity, ErrorReportingActivity.class);
                // The count is sent before it is incremented, so each report carries the
                // activity's count before this failure and the next report carries one more.
                intent.putExtra("errorRetryCount", activity.errorRetryCount);
                activity.errorRetryCount = activity.errorRetryCount + 1;

                intent.putExtra("problemEventName", "Request value added service");
                // The module name and a version derived from the activity class are added through
                // AppHelpers.putExtrasFromClass under the two given keys.
                AppHelpers.putExtrasFromClass(intent, "faultModuleName", ValueAddedServicesActivity.TAG,
                        ValueAddedServicesActivity.class, "faultModuleVersion");
                // faultCode and exceptionErrorCode are added only when the exception, the error
                // and AppHelpers.getErrorCode's value are all present.
                if (restResponse.getException() != null && restResponse.getException().getError() != null &&
                        AppHelpers.getErrorCode(restResponse) != null) {
                    // Each match overwrites faultCode, so if more than one check matches, the last
                    // one in the order 500, 400, 404, 503, 504 wins.
                    if (AppHelpers.equalsRestResponseCode(restResponse, "500")) {
                        intent.putExtra("faultCode", 500);
                    }
                    if (AppHelpers.equalsRestResponseCode(restResponse, "400")) {
                        intent.putExtra("faultCode", 400);
                    }
                    if (AppHelpers.equalsRestResponseCode(restResponse, "404")) {
                        intent.putExtra("faultCode", 404);
                    }
                    if (AppHelpers.equalsRestResponseCode(restResponse, "503")) {
                        intent.putExtra("faultCode", 503);
                    }
                    if (AppHelpers.equalsRestResponseCode(restResponse, "504")) {
                        intent.putExtra("faultCode", 504);
                    }
                    // AppHelpers.putRestErrorCode is called whether or not any of the five checks
                    // matched.
                    AppHelpers.putRestErrorCode(restResponse, intent, "exceptionErrorCode");
                }
                activity.startActivity(intent);
            }
        }
    }
}
