/*
 * Camera animation callback for the store address map. When the move finishes, the activity's
 * camera move listener is enabled again; a cancelled move leaves it unchanged.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.gms.maps.GoogleMap;

public class StoreAddressCameraCallback2 implements GoogleMap.CancelableCallback {

    public final StoreAddressActivity activity;

    public StoreAddressCameraCallback2(StoreAddressActivity activity) { this.activity = activity; }


    @Override
    public void onCancel() {

    }

    @Override
    public void onFinish() {
        activity.setCameraMoveListenerEnabled(true);
    }
}
