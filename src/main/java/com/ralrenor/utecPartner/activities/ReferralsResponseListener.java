/*
 * Handles the reply to a referrals request. The loader is hidden on both success and failure, and
 * a non-null JSON reply is handed to ReferralPointsUpdateTask before getReferralsData is called.
 */
package com.ralrenor.utecPartner.activities;

import android.annotation.SuppressLint;

import com.iprogrammer.analytics_unified.ResponseListener;
import com.iprogrammer.analytics_unified.models.ErrorResponse;

import org.json.JSONObject;

public class ReferralsResponseListener implements ResponseListener<JSONObject> {
    public final ReferralsNewActivity activity;

    public ReferralsResponseListener(final ReferralsNewActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(JSONObject jsonObject, String message) {
        activity.hideLoader();
        if (jsonObject != null) {
            // Off the UI thread this task is only posted, so it may run after getReferralsData.
            activity.runOnUiThread(new ReferralPointsUpdateTask(this, jsonObject));
            activity.getReferralsData();
        }
    }

    @Override
    public void onFailure(ErrorResponse error) {
        activity.hideLoader();
    }
}
