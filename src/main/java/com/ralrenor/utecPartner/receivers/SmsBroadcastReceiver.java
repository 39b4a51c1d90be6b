/*
 * Forwards SMS Retriever broadcasts to a listener. For SMS_RETRIEVED_ACTION it reads the Status
 * extra: SUCCESS passes the consent Intent from the extras to onConsentIntent, and TIMEOUT calls
 * onTimeout. Other status codes and other actions do nothing. The public listener must be assigned
 * before a broadcast arrives, since onReceive calls it without a null check.
 */
package com.ralrenor.utecPartner.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class SmsBroadcastReceiver extends BroadcastReceiver {

  public interface SmsBroadcastReceiverListener {
    void onConsentIntent(Intent consent);

    void onTimeout();
  }

  public SmsBroadcastReceiverListener listener;

  @Override
  public void onReceive(Context context, Intent intent) {
    if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
      Bundle extras = intent.getExtras();
      Status smsRetrieverStatus = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

      switch (smsRetrieverStatus.getStatusCode()) {
        case CommonStatusCodes.SUCCESS:
          Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
          listener.onConsentIntent(consentIntent);
          break;
        case CommonStatusCodes.TIMEOUT:
          listener.onTimeout();
          break;
      }
    }
  }
}
