/*
 * Fills the points screen from a JSON response of the points service. Three summary totals are
 * copied as text, the points list is rebuilt from the "list" array, and a bpd subtotal is summed
 * from entries of that type. All of this runs on the UI thread because it touches views and the
 * adapter. A null response or a failure callback leaves the screen unchanged.
 */
package com.ralrenor.utecPartner.activities;

import android.annotation.SuppressLint;
import android.util.Log;

import com.iprogrammer.analytics_unified.models.ErrorResponse;
import com.iprogrammer.analytics_unified.models.RewardEntry;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class UtecPointsResponseListener implements com.iprogrammer.analytics_unified.ResponseListener<JSONObject> {

    public final UtecPointsActivity activity;

    public UtecPointsResponseListener(UtecPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response, String result) {
        if (response != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                @SuppressLint("SetTextI18n")
                public void run() {
                    try {
                        // The totals are set before the list is parsed, so if the list is
                        // malformed, the new totals stay on screen while the list is emptied.
                        activity.totalUtecPointsText.setText("" + response.getJSONObject("points").getString("total"));
                        activity.totalRewardPointsText.setText("" + response.getJSONObject("points").getString("reward"));
                        activity.totalReferralPointsText.setText("" + response.getJSONObject("points").getString("referral"));

                        // Clearing first means each response replaces the list instead of adding
                        // to it.
                        activity.pointsList.clear();

                        JSONArray array = response.getJSONArray("list");
                        // Running sum of points_earned over the entries whose type is bpd, shown
                        // once the loop ends.
                        int serverBpdPointsValue=0;
                        String id;
                        for (int i=0; i<array.length(); i++) {
                            JSONObject response = array.getJSONObject(i);

                            if (!(response instanceof JSONObject)) {
                                response.toString();
                            } else {
                                JSONObjectInstrumentation.toString(response);
                            }


                            RewardEntry item = new RewardEntry();

                            id = response.getString("_id");
                            item.name = response.getString("incentive_name");
                             String serverPoints =response.getString("points_earned");
                             String map =response.getString("points_type");
                             // The type must equal "bpd" exactly; for example, bpd entries of "
                             // 10" and "5" give 15 because each value is trimmed before parsing,
                             // and a non-numeric value throws into the catch below.
                             if(map.equals("bpd")){
                                 serverBpdPointsValue = serverBpdPointsValue+ Integer.parseInt(serverPoints.trim());
                             }
                            item.amount = serverPoints;


                            item.amount = response.getString("points_earned");
                            String pointsType = response.getString("points_type");
                            item.date = response.getString("incentive_date");

                            activity.pointsList.add(item);
                        }
                        activity.bpdPointsText.setText(""+serverBpdPointsValue);

                        activity.pointsAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        Log.e("UtecPointsResponseListener", "Could not read points list", e);
                        activity.pointsList.clear();
                        activity.pointsAdapter.notifyDataSetChanged();
                        AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.f_something_went_wrong));
                    }
                }
            });
        }
    }

    /**
     * Failures are ignored, so the screen keeps whatever it showed before.
     */
    @Override
    public void onFailure(ErrorResponse result) {}
}
