/*
 * Fills the UTCL corner screen's points and card number from a raw JSON reply. A non-empty string
 * is parsed with Gson, through New Relic's instrumentation wrapper, into GetAllPointsResponse, and
 * the first payload entry is shown. A null string shows a "something went wrong" toast, while an
 * empty string throws and is only logged. The loader is dismissed on every path.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListenerUTCl;
import com.ralrenor.utecPartner.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.responseObjects.GetAllPointsResponse;

public final class UtclPointsResponseListener implements NetworkManagerListenerUTCl {
    public final UTCLCornerMainActivity activity;

    public UtclPointsResponseListener(UTCLCornerMainActivity uTCLCornerMainActivity) {
        this.activity = uTCLCornerMainActivity;
    }

    @Override
    public final void onUtclResponse(String json) {
        try {
            if (json != null) {
                if (!TextUtils.isEmpty(json)) {
                    new GetAllPointsResponse();
                    GetAllPointsResponse getAllPointsResponse = GsonInstrumentation.fromJson(new Gson(), json, GetAllPointsResponse.class);
                    // Only the first selectResponseIn entry is used. An empty list sets the three
                    // point labels to "0" and clears the card id. A null payload or list throws
                    // into the catch.
                    if (!getAllPointsResponse.getPayload().getSelectResponseIn().isEmpty()) {
                        // Appending "" turns each value into text before setText.
                        activity.rmcPoints.setText(getAllPointsResponse.getPayload().getSelectResponseIn().get(0).getRMC_POINTS() + "");
                        activity.cementPoints.setText(getAllPointsResponse.getPayload().getSelectResponseIn().get(0).getCEMENT_POINTS() + "");
                        activity.bpdPoints.setText(getAllPointsResponse.getPayload().getSelectResponseIn().get(0).getBPD_POINTS() + "");
                        // The card number is shown after a leading space.
                        activity.clpId.setText(" " + getAllPointsResponse.getPayload().getSelectResponseIn().get(0).getCARD_NO());
                    } else {
                        activity.rmcPoints.setText("0");
                        activity.cementPoints.setText("0");
                        activity.bpdPoints.setText("0");
                        activity.clpId.setText("");
                    }
                    activity.loaderView.dismissUtecLoader(activity);
                    return;
                }
                // An empty string reaches this throw, so it is only logged in the catch, with no
                // toast.
                throw new MarshallingInternalError("json string found null");
            }
            AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.f_something_went_wrong));
            activity.loaderView.dismissUtecLoader(activity);
        } catch (Exception e) {
            activity.loaderView.dismissUtecLoader(activity);
            e.printStackTrace();
        } finally {
            // The finally dismisses the loader again after every branch, including those that
            // already dismissed it.
            activity.loaderView.dismissUtecLoader(activity);
        }
    }
}
