/*
 * Android bound service that hands out an AccountAuthenticator's binder. onCreate builds the
 * authenticator with this service as its context, and onBind returns its IBinder. This depends on
 * onCreate having run first, which the Service lifecycle ensures before any bind.
 */
package com.ralrenor.utecPartner.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ralrenor.utecPartner.accounts.AccountAuthenticator;

public class AccountAuthenticatorService extends Service {
    public AccountAuthenticator authenticator;


    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }

    @Override
    public void onCreate() {
        authenticator = new AccountAuthenticator(this);
    }
}
