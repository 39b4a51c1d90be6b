/*
 * Writes the total from the given referral JSON into the refer screen's total points text,
 * reaching the activity through the holder. A missing points object or total key throws
 * JSONException, which is caught and dropped, leaving the text as it was.
 */
package com.ralrenor.utecPartner.activities;

import org.json.JSONObject;

public final class ReferralPointsUpdateTask implements Runnable {
    public final ReferralsResponseListener holder;
    public final JSONObject responseJson;

    public ReferralPointsUpdateTask(ReferralsResponseListener holder, JSONObject responseJson) {
        this.holder = holder;
        this.responseJson = responseJson;
    }

    @Override
    public void run() {
        try {
            holder.activity.binding.totalPointsText.setText("" + responseJson.getJSONObject("points").getString("total"));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
