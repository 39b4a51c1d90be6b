/*
 * Turns the reply of the save-draft call into a callback on the screen that asked for it or an
 * error toast, touching no shared state. Any exception, including one from the screen's callback,
 * ends in the default error toast.
 */
package com.ralrenor.utecPartner.threed.network.common_api;

import android.app.Activity;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utecPartner.views.UtecLoaderView;

/**
 * Handles the save-draft reply. The loader always closes first, then the reply is routed by its
 * status.
 */
public final class SaveDraftResponseListener implements NetworkManagerListener<String> {

    public final UtecLoaderView loader;
    public final Activity activity;

    public SaveDraftResponseListener(UtecLoaderView loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Closed first, so a failure below never leaves the loader showing.
        loader.dismissUtecLoader(activity);
        try {
            // A success reaches the screen only if it implements ReturnSaveDraftInterface;
            // otherwise it falls through to the default toast. A reply of another class makes the
            // cast throw, which the catch also turns into the default toast.
            if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus())
                    && activity instanceof CommonApiClass.ReturnSaveDraftInterface) {
                ((CommonApiClass.ReturnSaveDraftInterface) activity).onSaveDraftResponse((SaveDraftResponseThreeD) restResponse);
            } else if (restResponse != null && "error".equalsIgnoreCase(restResponse.getStatus())) {
                AndroidDesignHelper.showDismissibleErrorToast(activity, restResponse.getException().getError().getMessage());
            } else {
                AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
        }
    }
}
