/*
 * Three callbacks for a masked call: its start, its placement with a phone account handle, and its
 * end.
 */
package com.ralrenor.utecPartner.listeners;

import android.telecom.PhoneAccountHandle;

public interface CallMaskingListener {
    void onMaskingStarted();

    void onMaskedCallPlaced(String astrologerName, PhoneAccountHandle phoneAccountHandle);

    void onMaskingEnded();
}
