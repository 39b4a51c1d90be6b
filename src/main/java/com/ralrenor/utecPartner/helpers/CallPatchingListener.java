/*
 * Handles the reply to a call-patching request. It always dismisses the helper's progress dialog
 * first. On a "success" status it logs a connect event to cleverTapApi and FacebookUtils, then
 * posts CallPatchingRunnable 500 ms later if the response holds a virtual number. Any other
 * outcome shows the default error through the helper's listener.
 */
package com.ralrenor.utecPartner.helpers;

import android.os.Handler;
import android.telecom.PhoneAccountHandle;

import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.callMaskingObjects.responseObjects.CallPatchingResponse;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.HashMap;

public final class CallPatchingListener implements NetworkManagerListener {
    public final CallMaskingHelper callMaskingHelper;
    public final PhoneAccountHandle phoneAccountHandle;
    public final String expertName;
    public final String resourcePath;

    public CallPatchingListener(CallMaskingHelper callMaskingHelper,
                         PhoneAccountHandle phoneAccountHandle,
                         String expertName,
                         String resourcePath) {
        this.callMaskingHelper = callMaskingHelper;
        this.phoneAccountHandle = phoneAccountHandle;
        this.expertName = expertName;
        this.resourcePath = resourcePath;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        callMaskingHelper.progressDialog.dismiss();
        // The comparison is case-sensitive, and a null status takes the error branch.
        if ("success".equals(restResponse.getStatus())) {
            HashMap<String, String> paymentMap = com.android.tools.r8.AppHelpers.singleEntryMap("ResourcePath", resourcePath);
            // ExpertName is put explicitly after putPairIntoMap, so the map pushed to cleverTapApi
            // holds it however that helper builds the map.
            HashMap<String, Object> paymentMap2 = com.android.tools.r8.AppHelpers.putPairIntoMap("ResourcePath", resourcePath,
                    paymentMap, "ExpertName", expertName);
            paymentMap2.put("ExpertName", expertName);
            BaseApplication.cleverTapApi.pushEvent("Connect to expert", paymentMap2);
            FacebookUtils.logEvent("Connect to expert", paymentMap, callMaskingHelper.context);

            // On success the response must be a CallPatchingResponse, or this cast throws
            // ClassCastException.
            CallPatchingResponse callPatchingResponse = (CallPatchingResponse) restResponse;
            if (callPatchingResponse.getResult() != null &&
                    callPatchingResponse.getResult().getVirtualNumber() != null) {
                // The no-argument Handler binds to the current thread's Looper, so onResponse must
                // run on a thread that has one.
                Handler handler = new Handler();
                handler.postDelayed(new CallPatchingRunnable(callMaskingHelper, callPatchingResponse,
                        phoneAccountHandle), 500);
            } else {
                callMaskingHelper.listener.onMaskingStarted();
            }
        } else {
            callMaskingHelper.listener.onMaskingStarted();
        }

        // Runs for every response, after either branch.
        com.android.tools.r8.AppHelpers.describeRestResponse(restResponse, "");
    }
}
