/*
 * Delivers a service request details reply to the activity that asked for it. The loader is
 * dismissed first, before the try, so no branch leaves it showing. A success reply is cast and
 * passed to the activity when it implements ReturnServiceRequestInterface. An "error" reply shows
 * the server's message. Anything else, including a null reply or an exception while handling,
 * shows the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.my_project.pojo.GetSrDetailsResponse;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public final class ServiceRequestDetailsResponseListener implements NetworkManagerListener {
    public final UtecLoaderView loader;
    public final Activity activity;

    public ServiceRequestDetailsResponseListener(UtecLoaderView utecLoaderView, Activity activity) {
        this.loader = utecLoaderView;
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        loader.dismissUtecLoader(activity);
        try {
            // The success match ignores case, but the error branch below compares "error" exactly,
            // so for example "ERROR" falls to the default message.
            if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus())) {
                GetSrDetailsResponse getSrDetailsResponse = (GetSrDetailsResponse) restResponse;
                // A activity without the interface gets the generic error toast, even on a
                // successful response.
                if (activity instanceof GetServiceRequestCommonClass.ReturnServiceRequestInterface) {
                    ((GetServiceRequestCommonClass.ReturnServiceRequestInterface) activity).onServiceRequestReceived(getSrDetailsResponse);
                } else {
                    AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
                }
            } else if (restResponse != null && "error".equals(restResponse.getStatus())) {
                // If any link in this chain returns null, the resulting exception is caught below
                // and the default message is shown instead.
                AndroidDesignHelper.showDismissibleErrorToast(activity, restResponse.getException().getError().getMessage());
            } else {
                AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
            }
        } catch (Exception unused) {
            AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
        }
    }
}
