/*
 * Handles the server reply to a plot address update. On success it blanks the stored
 * userPlotAddress preference.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class PlotAddressResetListener implements NetworkManagerListener {

    public final MainActivity activity;

    public PlotAddressResetListener(final MainActivity activity) { this.activity = activity; }

    @Override
    public void onResponse(final RestResponse restResponse) {
        // The status must equal "success" exactly, case included. A null response or any other
        // status leaves the stored value in place.
        if (restResponse != null && restResponse.getStatus().equals("success")) {
            // Clear the stored plot address once the server accepted the update
            com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(
                    SharedPreferencesHelper.getOrCreateInstance(this.activity.getApplicationContext()).preferences,
                    "userPlotAddress", "");
        }
    }
}
