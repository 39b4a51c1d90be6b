package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListenerUTCl;
import com.ralrenor.utecPartner.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.responseObjects.GetAllPointsResponse;

/**
 * Shows the first record's RMC, cement and BPD points and card number, or zeros when there are
 * none.
 */
public final class UtclPointsResponseListener implements NetworkManagerListenerUTCl {
    public final UTCLCornerMainActivity activity;

    public UtclPointsResponseListener(UTCLCornerMainActivity uTCLCornerMainActivity) {
        this.activity = uTCLCornerMainActivity;
    }

    @Override
    public final void onUtclResponse(String json) {
        UTCLCornerMainActivity uTCLCornerMainActivity = this.activity;
        try {
            if (json != null) {
                if (!TextUtils.isEmpty(json)) {
                    new GetAllPointsResponse();
                    GetAllPointsResponse getAllPointsResponse = GsonInstrumentation.fromJson(new Gson(), json, GetAllPointsResponse.class);
                    // Only the first record is used. An empty list resets all three points to "0"
                    // and clears the card number.
                    if (!getAllPointsResponse.getPayload().getSelectResponseIn().isEmpty()) {
                        uTCLCornerMainActivity.rmcPoints.setText(getAllPointsResponse.getPayload().getSelectResponseIn().get(0).getRMC_POINTS() + "");
                        uTCLCornerMainActivity.cementPoints.setText(getAllPointsResponse.getPayload().getSelectResponseIn().get(0).getCEMENT_POINTS() + "");
                        uTCLCornerMainActivity.bpdPoints.setText(getAllPointsResponse.getPayload().getSelectResponseIn().get(0).getBPD_POINTS() + "");
                        // The leading space is part of the displayed card text.
                        uTCLCornerMainActivity.clpId.setText(" " + getAllPointsResponse.getPayload().getSelectResponseIn().get(0).getCARD_NO());
                    } else {
                        uTCLCornerMainActivity.rmcPoints.setText("0");
                        uTCLCornerMainActivity.cementPoints.setText("0");
                        uTCLCornerMainActivity.bpdPoints.setText("0");
                        uTCLCornerMainActivity.clpId.setText("");
                    }
                    uTCLCornerMainActivity.loaderView.dismissUtecLoader(uTCLCornerMainActivity);
                    return;
                }
                // An empty string throws here and is caught below, which dismisses the loader
                // without showing a toast.
                throw new MarshallingInternalError("json string found null");
            }
            // Only a null string shows the error toast.
            AndroidDesignHelper.showLongToast(uTCLCornerMainActivity, uTCLCornerMainActivity.getResources().getString(R.string.f_something_went_wrong));
            uTCLCornerMainActivity.loaderView.dismissUtecLoader(uTCLCornerMainActivity);
        } catch (Exception e) {
            uTCLCornerMainActivity.loaderView.dismissUtecLoader(uTCLCornerMainActivity);
            e.printStackTrace();
        } finally {
            uTCLCornerMainActivity.loaderView.dismissUtecLoader(uTCLCornerMainActivity);
        }
    }
}
