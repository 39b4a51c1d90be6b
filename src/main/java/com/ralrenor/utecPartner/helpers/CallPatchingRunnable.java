/*
 * Delivers a patched call's virtual number to the CallMaskingHelper listener when the delayed post
 * fires, along with the stored PhoneAccountHandle.
 */
package com.ralrenor.utecPartner.helpers;

import android.telecom.PhoneAccountHandle;

import com.ralrenor.utecPartner.serviceObjects.callMaskingObjects.responseObjects.CallPatchingResponse;

public final class CallPatchingRunnable implements Runnable {

    public final CallMaskingHelper callMaskingHelper;
    public final CallPatchingResponse response;
    public final PhoneAccountHandle phoneAccountHandle;

    public CallPatchingRunnable(CallMaskingHelper callMaskingHelper,
                         CallPatchingResponse response,
                         PhoneAccountHandle phoneAccountHandle) {
        this.callMaskingHelper = callMaskingHelper;
        this.response = response;
        this.phoneAccountHandle = phoneAccountHandle;
    }

    @Override
    public final void run() {
        // CallPatchingListener checked getResult() and its virtual number for null before posting
        // this runnable.
        callMaskingHelper.listener.onMaskedCallPlaced(response.getResult().getVirtualNumber(),
                phoneAccountHandle);
    }
}
