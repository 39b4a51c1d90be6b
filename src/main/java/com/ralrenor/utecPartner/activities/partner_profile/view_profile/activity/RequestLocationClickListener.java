/*
 * Forwards a tap on its view to the activity's requestLocation method, adding no checks or state
 * of its own.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity;

import android.view.View;

public final class RequestLocationClickListener implements View.OnClickListener {

    public final ViewPartnerProfileActivity activity;

    /**
     * Handles the click event for requesting location data.
     *
     */
    @Override
    public final void onClick(View view) {

        this.activity.requestLocation();
    }

    public RequestLocationClickListener(ViewPartnerProfileActivity activity) {
        super();
        this.activity = activity;
    }
}
