/*
 * Fills the referrals screen from a JSON reply. The four counters under referral_count go into the
 * activity's text views, and each entry of list becomes a Referral appended to activity.referrals,
 * after which the adapter is notified. All of this runs inside runOnUiThread so the view updates
 * happen on the UI thread. A parse failure is caught and logged, and the adapter is still
 * notified. onError is empty, so a failed request leaves the screen unchanged.
 */
package com.ralrenor.utecPartner.activities;

import android.annotation.SuppressLint;
import android.util.Log;

import com.iprogrammer.analytics_unified.ApiCallback;
import com.iprogrammer.analytics_unified.models.ErrorResponse;
import com.iprogrammer.analytics_unified.models.Referral;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnalyticsCallback implements ApiCallback<JSONObject> {
    public final MyReferralsActivity activity;

    public AnalyticsCallback(MyReferralsActivity activity) {
        this.activity = activity;
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(final JSONObject response, String message) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    if (response != null) {
                        if (!(response instanceof JSONObject)) {
                            response.toString();
                        } else {
                            JSONObjectInstrumentation.toString(response);
                        }
                        // getString throws a JSONException when a key is missing, so counters set
                        // before the failure stay and the rest are skipped.
                        String totalReferrals = "" + response.getJSONObject("referral_count").getString("totalReferrals");
                        activity.totalReferralsText.setText(totalReferrals);
                        String completed = "" + response.getJSONObject("referral_count").getString("Completed");
                        activity.successfulReferralsText.setText(completed);

                        String pending = "" + response.getJSONObject("referral_count").getString("Pending");
                        activity.pendingReferralsText.setText(pending);
                        String expired = "" + response.getJSONObject("referral_count").getString("Expired");
                        activity.expiredReferralsText.setText(expired);
                        JSONArray list = response.getJSONArray("list");
                        // Every entry must have _id, referred_name, referred_mobile_number, status
                        // and date. One missing key stops the loop.
                        for (int i = 0; i < list.length(); i++) {
                            // Each parsed referral carries name, phone number, status and date.
                            JSONObject referral = list.getJSONObject(i);
                            Referral referalDetails = new Referral();
                            String rid = referral.getString("_id");
                            String name = referral.getString("referred_name");
                            referalDetails.name = name;
                            referalDetails.phoneNumber = referral.getString("referred_mobile_number");
                            referalDetails.status = referral.getString("status");
                            referalDetails.date = referral.getString("date");
                            // activity.referrals is not cleared here, so each successful reply
                            // appends to whatever rows are already in it.
                            activity.referrals.add(referalDetails);
                        }
                        // The adapter is notified only after the whole list is read, so rows
                        // appear together.
                        activity.referralsAdapter.notifyDataSetChanged();

                        HashMap<String, String> eventValue = new HashMap<>();
                        eventValue.put("Screen Name", " My Referrals");
                        eventValue.put("noofsuccessfulreferrals", completed);
                        HashMap<String, Object> result = new HashMap<>();
                        result.put("Screen Name", " My Referrals");
                        result.put("noofunsuccessfulreferrals", expired);
                    }
                }catch (Exception e) {
                    String TAG = MyReferralsActivity.TAG;
                    // Notifying here still shows any referrals added before the exception was
                    // thrown.
                    activity.referralsAdapter.notifyDataSetChanged();
                    Log.e(TAG, "Could not parse referral reply", e);
                }


            }
        });
    }

    @Override
    public void onError(ErrorResponse errorResponse) {

    }


}
