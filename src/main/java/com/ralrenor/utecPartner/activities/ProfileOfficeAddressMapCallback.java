/*
 * Re-enables the activity's camera listener once an animated map camera move finishes; a cancelled
 * move leaves it as it was.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.gms.maps.GoogleMap;

public class ProfileOfficeAddressMapCallback implements GoogleMap.CancelableCallback {
    public final ProfileOfficeAddressActivity activity;
    public ProfileOfficeAddressMapCallback(ProfileOfficeAddressActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onFinish() {
        activity.setCameraListenerEnabled(true);
    }

    @Override
    public void onCancel() {

    }
}
