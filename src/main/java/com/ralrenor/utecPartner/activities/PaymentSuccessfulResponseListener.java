/*
 * Network callback that ignores the reply and its status, and moves the payment success screen on
 * to data collection once any response arrives.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class PaymentSuccessfulResponseListener
    implements NetworkManagerListener<String>
{

    public final PaymentSuccessfulActivity activity;

    public PaymentSuccessfulResponseListener(PaymentSuccessfulActivity paymentsuccessfulactivity)
    {
        activity = paymentsuccessfulactivity;
    }

    @Override
    public final void onResponse(RestResponse restresponse)
    {
        activity.proceedToDataCollection();
    }
}
