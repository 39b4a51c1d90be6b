/*
 * Re-enables the activity's camera move listener once an animated camera move finishes. A
 * cancelled move leaves the listener as it was, since onCancel does nothing.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.gms.maps.GoogleMap;

public class CameraMoveCallback implements GoogleMap.CancelableCallback {

    public final OfficeAddressNewActivity addressNewActivity;

    public CameraMoveCallback(OfficeAddressNewActivity addressNewActivity) {
        this.addressNewActivity = addressNewActivity;
    }

    @Override
    public void onFinish() {
        addressNewActivity.setCameraMoveListenerEnabled(true);
    }

    @Override
    public void onCancel() {

    }
}
