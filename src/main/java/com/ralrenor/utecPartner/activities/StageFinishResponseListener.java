/*
 * Closes StageMainActivity when the reply reports success; a null reply or any other status leaves
 * the screen open. A non-null reply with a null status throws, because equals is called on the
 * status.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class StageFinishResponseListener implements NetworkManagerListener {

    public final StageMainActivity activity;

    public StageFinishResponseListener(StageMainActivity stageMainActivity) {
        this.activity = stageMainActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse != null && restResponse.getStatus().equals("success")) {
            this.activity.finish();
        }
    }

}
