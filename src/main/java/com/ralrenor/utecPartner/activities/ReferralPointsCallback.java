package com.ralrenor.utecPartner.activities;

import android.annotation.SuppressLint;

import com.iprogrammer.analytics_unified.ApiResponseCallback;
import com.iprogrammer.analytics_unified.models.ErrorResponse;
import com.iprogrammer.analytics_unified.models.IncentiveDetails;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads referral and reward points plus the incentive history into ReferralPointsDetailsActivity.
 * A non-null reply is parsed on the UI thread. The three values under points are stored on the
 * activity and two are shown. The incentives list is then rebuilt from list, and the activity's
 * static helpers set up the list, totals, empty view and point views in that order. A null reply
 * or onError only hides the loader.
 */
public class ReferralPointsCallback implements ApiResponseCallback<JSONObject> {
    public final ReferralPointsDetailsActivity activity;

    public ReferralPointsCallback(final ReferralPointsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final JSONObject response, String message) {
        // A null response only hides the loader.
        if (response!=null) {
            String dataSent = "" + response;

            activity.runOnUiThread(new Runnable() {
                @SuppressLint("SetTextI18n")
                @Override
                public void run() {
                    try {
                        // The loader is hidden before parsing, and the catch hides it again, so a
                        // failure never leaves it showing.
                        activity.hideLoader();
                        // A missing points object or key throws here; fields already assigned keep
                        // their new values and the view helpers below are skipped.
                        activity.referralPoints = response.getJSONObject("points").getString("referral");
                        activity.rewardPoints = response.getJSONObject("points").getString("reward");
                        activity.totalPoints = response.getJSONObject("points").getString("total");
                        activity.referralPointsText.setText(activity.referralPoints);
                        activity.rewardPointsText.setText(activity.rewardPoints);
                        response.getJSONObject("points").getString("total");
                        response.getJSONObject("points").getString("reward");
                        response.getJSONObject("points").getString("referral");
                        String responseLog = "run: response" + response;
                        // Clearing first stops repeated replies from duplicating entries. If
                        // parsing fails partway, the list keeps the entries added so far.
                        activity.incentives.clear();
                        JSONArray list = response.getJSONArray("list");
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject incentive = list.getJSONObject(i);
                            IncentiveDetails incentiveDetails = new IncentiveDetails();
                            incentive.getString("_id");
                            String title = incentive.getString("incentive_name");
                            String points = incentive.getString("points_earned");
                            String pointsType = incentive.getString("points_type");
                            String date = incentive.getString("incentive_date");
                            incentiveDetails.title = title;
                            // The points_earned value is stored as the item's description.
                            incentiveDetails.description = points;
                            incentiveDetails.date = date;
                            activity.incentives.add(incentiveDetails);
                        }
                        // These helpers run only after every entry has parsed.
                        ReferralPointsDetailsActivity.setUpIncentiveList(activity);
                        ReferralPointsDetailsActivity.showTotalPoints(activity);
                        ReferralPointsDetailsActivity.updateEmptyView(activity);
                        ReferralPointsDetailsActivity.refreshPointsViews(activity);
                    }catch (Exception e) {
                        activity.hideLoader();
                        e.getMessage();
                    }
                }
            });

        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.hideLoader();
                }
            });
        }
    }

    @Override
    public void onError(ErrorResponse errorResponse) {
        // Unlike onSuccess, this calls hideLoader directly on whichever thread delivers the error.
        activity.hideLoader();
    }
}
