/*
 * A Runnable that shows the try-again message for the office-address screen. It uses the activity
 * held by the address result receiver and that activity's application context.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

public final class ErrorResultRunnable implements Runnable {

    public final ProfileOfficeAddressActivity.AddressResultReceiver receiver;

    public ErrorResultRunnable(ProfileOfficeAddressActivity.AddressResultReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        AppHelpers.showProfileOfficeMessage(receiver.activity, R.string.try_again, this.receiver.activity.getApplicationContext(), 2);
    }
}
