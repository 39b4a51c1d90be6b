/*
 * Handles the basic profile response for the points screen. On a "success" status it serializes
 * the whole response to JSON and caches it in shared preferences. It then stores the user's name
 * and the eKYC completion value, which is also kept in the activity's eKycStatus. The avatar is
 * read back out of the cached JSON string, so it depends on the JSON having the
 * result/profile/userDetails/avatar path. A non-success status stores nothing.
 */
package com.ralrenor.utecPartner.activities;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetBasicProfileDetailsResponse;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

public final class BasicProfileResponseListener implements NetworkManagerListener {
    public final UtecCornerBPDPointsActivity activity;
    public final boolean showErrorOnFail;

    public BasicProfileResponseListener(UtecCornerBPDPointsActivity utecCornerBPDPointsActivity, boolean showErrorOnFail) {
        this.activity = utecCornerBPDPointsActivity;
        this.showErrorOnFail = showErrorOnFail;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        boolean showErrorOnFail = this.showErrorOnFail;
        Objects.requireNonNull(activity);
        if ("success".equals(restResponse.getStatus())) {
            String responseText = "" + restResponse;
            // This JSON string is what the avatar lookup below parses again.
            String json = GsonInstrumentation.toJson(new Gson(), restResponse);
            SharedPreferencesHelper.getOrCreateInstance(activity.context).setBasicProfileJson(json);
            // The cast assumes a success status carries a GetBasicProfileDetailsResponse; a null
            // result, profile or user details along these chains throws before the later values
            // are stored.
            GetBasicProfileDetailsResponse getBasicProfileDetailsResponse = (GetBasicProfileDetailsResponse) restResponse;
            String name = getBasicProfileDetailsResponse.getResult().getProfile().getUserDetails().getName();
            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setName(name);
            int eKycDetails = getBasicProfileDetailsResponse.getResult().getProfile().getPercentageCompilation().getEKYCDetails();
            activity.eKycStatus = eKycDetails;
            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).seteKYCupdate(activity.eKycStatus);
            // Any parsing failure, such as a missing key, is swallowed here, so only the avatar
            // goes unsaved; the name and eKYC value are already written by then.
            try {
                String basicProfileJson = SharedPreferencesHelper.getOrCreateInstance(activity.context).getBasicProfileJson();
                // A JSON null avatar comes back as JSONObject.NULL, which String.valueOf turns
                // into the text "null".
                SharedPreferencesHelper.getOrCreateInstance(activity.context).setProfileImage(String.valueOf(new JSONObject(basicProfileJson).getJSONObject("result").getJSONObject("profile").getJSONObject("userDetails").get("avatar")));
            } catch (Exception e) {
                e.getMessage();
            }
        }
        // This check runs whether or not the status was success; only the eKYCVerification_Click
        // action takes the early return.
        if (showErrorOnFail) {
            new HashMap<>();
            String clickAction = activity.clickAction;
            Objects.hashCode(clickAction);
            if ("eKYCVerification_Click".equals(clickAction)) {
                return;
            }
        }
    }
}
