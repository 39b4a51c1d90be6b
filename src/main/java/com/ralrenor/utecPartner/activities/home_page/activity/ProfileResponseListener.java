/*
 * Forwards every profile network response unchanged to the profile activity's
 * setProgressBarResponse, including a null response.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ProfileResponseListener implements NetworkManagerListener<String> {

    public final MyProfileActivity activity;

    public ProfileResponseListener(final MyProfileActivity activity) { this.activity = activity; }

    @Override
    public void onResponse(final RestResponse restResponse)
                                            { this.activity.setProgressBarResponse(restResponse); }
}
