/*
 * Parses the raw JSON string of a points-transactions reply with Gson and hands its list of
 * entries to the activity's showResults. The loader is dismissed first. A null or empty string, a
 * parse failure, or a reply whose payload or list is missing all end in the same
 * something-went-wrong toast. A reply with an empty list shows nothing at all.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListenerUTCl;
import com.ralrenor.utecPartner.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.responseObjects.GetUTCLCornerTransactionsResponse;

public final class UtclPointsResponseListener2 implements NetworkManagerListenerUTCl {
    public final UTCLPointsDataActivity activity;

    public UtclPointsResponseListener2(UTCLPointsDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUtclResponse(String response) {
        activity.loaderView.dismissUtecLoader(activity);
        try {
            if (response != null) {
                // An empty string throws and the outer catch shows the something-went-wrong toast,
                // as a null response does.
                if (TextUtils.isEmpty(response)) {
                    throw new MarshallingInternalError("json string found null");
                }
                GetUTCLCornerTransactionsResponse cornerResponse = new GetUTCLCornerTransactionsResponse();
                // Parsing goes through the instrumentation wrapper around Gson, and its result
                // replaces the object created on the line above.
                cornerResponse = GsonInstrumentation.fromJson(new Gson(), response, GetUTCLCornerTransactionsResponse.class);
                // The returned string is unused, but the call throws NullPointerException when
                // parsing produced null, which sends control to the outer catch.
                cornerResponse.toString();
                try {
                    // Results are shown only for a non-empty list. A missing payload or list
                    // throws into the inner catch, which shows the something-went-wrong toast.
                    if (cornerResponse.getPayload().getSelectResponseIn().size() > 0) {
                        activity.showResults(cornerResponse.getPayload().getSelectResponseIn());
                    }
                } catch (Exception e) {
                    e.toString();
                    AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.f_something_went_wrong));
                }
            } else
                AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.f_something_went_wrong));
        } catch (Exception e) {
            // Also catches the MarshallingInternalError thrown for an empty string and any Gson
            // parse error, so all of them end in the same toast.
            e.printStackTrace();
            AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.f_something_went_wrong));
        }
    }
}
