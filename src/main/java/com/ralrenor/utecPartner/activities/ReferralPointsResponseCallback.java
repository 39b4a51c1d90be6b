/*
 * Receives the referral count reply and, on the UI thread, hides the progress indicator and reads
 * four counts from the referral_count object into the activity's string fields. It puts three of
 * those counts into text views, then has the activity show the count section and the points table.
 * A request error, a null body or any parse failure only hides the progress indicator.
 */
package com.ralrenor.utecPartner.activities;

import android.annotation.SuppressLint;

import com.iprogrammer.analytics_unified.ResponseCallback;
import com.iprogrammer.analytics_unified.models.ErrorResponse;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

public class ReferralPointsResponseCallback implements ResponseCallback<JSONObject>
{

    public final ReferralPointsDetailsActivity activity;

    public ReferralPointsResponseCallback(final ReferralPointsDetailsActivity _activity)
    {
        this.activity = _activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(final JSONObject response, final String responseMeassge)
    {
        // Posting to runOnUiThread keeps hideProgress and every setText call on the main thread,
        // whatever thread delivers onSuccess.
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // 1. Hide progress bar
                    activity.hideProgress();

                    // 2. Get data from data object
                    if (response != null)
                    {
                        if (!(response instanceof JSONObject))
                        {
                            response.toString();
                        } else
                        {
                            JSONObjectInstrumentation.toString(response);
                        }

                        // Parse Referral Count data
                        activity.totalReferrals = "" + response.getJSONObject("referral_count").getString("totalReferrals");
                        // getJSONObject and getString throw JSONException for a missing key; the
                        // catch below then only hides progress. Fields assigned before the failing
                        // key keep their new values.
                        activity.completedReferrals = "" + response.getJSONObject("referral_count").getString("Completed");
                        activity.pendingReferrals = "" + response.getJSONObject("referral_count").getString("Pending");
                        activity.expiredReferrals = "" + response.getJSONObject("referral_count").getString("Expired");

                        // The total is stored in the activity but not written to any view here;
                        // only completed, pending and expired are displayed.
                        activity.completedText.setText(activity.completedReferrals);
                        activity.pendingText.setText(activity.pendingReferrals);
                        activity.expiredText.setText(activity.expiredReferrals);

                        ReferralPointsDetailsActivity.showReferralCount(activity);

                        ReferralPointsDetailsActivity.showReferralPointsTable(activity);
                    } else
                    {
                        // No data returned, hide the progress bar
                        activity.hideProgress();
                    }
                } catch (Exception e)
                {
                    activity.hideProgress();
                }
            }
        });
    }

    @Override
    public void onError(ErrorResponse errorResponse)
    {
        activity.hideProgress();
    }
}
