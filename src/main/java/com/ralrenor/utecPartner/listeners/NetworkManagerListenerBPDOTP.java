/*
 * Single callback that hands a ResponseBPD object to the implementer.
 */
package com.ralrenor.utecPartner.listeners;

import com.ralrenor.utecPartner.restObjects.ResponseBPD;

public interface NetworkManagerListenerBPDOTP<T> {
    void onBpdOtpResponse(ResponseBPD restResponseBPD);

}
