/*
 * Forwards every network response, failures included and unchanged, to the activity's feedback
 * status handler; the stored tag is not read here.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class PlansSwipeResponseListener implements NetworkManagerListener
{
    public final PlansSwipeDetailActivity activity;
    public final String tag;

    public PlansSwipeResponseListener(PlansSwipeDetailActivity activity, String tag)
    {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onResponse(RestResponse response)
    {
        activity.handleFeedbackStatus(response);
    }
}
