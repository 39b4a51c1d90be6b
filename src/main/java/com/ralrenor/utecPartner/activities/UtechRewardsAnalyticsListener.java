/*
 * Reads the rewards analytics reply into UtechRewardsActivity. For a non-null JSON, work moves to
 * the UI thread. There the total from points.reward is shown, coinsList is cleared and refilled
 * from "list" with only the entries whose points_type is "reward", and coinsAdapter is notified.
 * onFailure does nothing, and a read error outside a single entry is logged with the adapter still
 * notified.
 */
package com.ralrenor.utecPartner.activities;

import android.annotation.SuppressLint;
import android.util.Log;

import com.iprogrammer.analytics_unified.models.ErrorResponse;
import com.iprogrammer.analytics_unified.models.RewardEntry;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UtechRewardsAnalyticsListener implements com.iprogrammer.analytics_unified.ResponseListener<JSONObject> {
    public final UtechRewardsActivity activity;

    public UtechRewardsAnalyticsListener(final UtechRewardsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject json, String responseMessage) {

        if (json != null) {

            String output = json + "   g";

            // Views and the adapter's list are changed here, so the work runs on the UI thread.
            this.activity.runOnUiThread(new Runnable() {
                @SuppressLint("SetTextI18n")
                @Override
                public void run() {
                    try {
                        // A missing "points" or "reward" key throws JSONException before the clear
                        // below, so the outer catch leaves the previous list in place.
                        activity.totalUtecPointsText.setText(""+ json.getJSONObject("points").getString("reward"));
                        // Cleared before reading, so the list holds only this reply's entries.
                        activity.coinsList.clear();
                        JSONArray jsonArray = json.getJSONArray("list");
                        for (int i = 0; i< jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            if (!(jsonObject instanceof JSONObject)) {
                                jsonObject.toString();
                            } else {
                                JSONObjectInstrumentation.toString(jsonObject);
                            }
                            RewardEntry coins = new RewardEntry();
                            // getString throws on a missing key. Such an entry is skipped and
                            // the remaining entries are still read.
                            try {
                                String id = jsonObject.getString("_id");
                                coins.name = jsonObject.getString("incentive_name");
                                coins.amount = jsonObject.getString("points_earned");
                                String pointType = jsonObject.getString("points_type");
                                coins.date = jsonObject.getString("incentive_date");
                                // Entries with any other points_type are read but not added to the
                                // list.
                                if((jsonObject.getString("points_type")).equals("reward"))
                                    activity.coinsList.add(coins);
                            } catch (JSONException entryError) {
                                Log.w("UtechRewards", "Skipping reward entry " + i, entryError);
                            }
                        }
                        activity.coinsAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        Log.e("UtechRewards", "Could not read rewards response", e);
                        // Also notified on error. If the failure came after the clear, the adapter
                        // shows an empty or partly filled list.
                        activity.coinsAdapter.notifyDataSetChanged();
                    }
                }
            });

        }
    }



    /**
     * Service errors cause no change on screen.
     */
    @Override
    public void onFailure(ErrorResponse errorResponse) {

    }
}
