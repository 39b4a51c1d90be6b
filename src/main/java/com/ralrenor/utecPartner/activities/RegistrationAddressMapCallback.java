/*
 * Re-enables the activity's camera move listener once an animated map camera move finishes; a
 * cancelled move leaves it as it was.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.gms.maps.GoogleMap;

public class RegistrationAddressMapCallback implements GoogleMap.CancelableCallback {
    public final RegistrationAddressActivity activity;
    public RegistrationAddressMapCallback(RegistrationAddressActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onFinish() {
        activity.setCameraMoveListenerEnabled(true);
    }

    @Override
    public void onCancel() {

    }
}
