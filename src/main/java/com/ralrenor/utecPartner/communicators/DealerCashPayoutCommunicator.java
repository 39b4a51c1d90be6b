/*
 * Holds a context in a lazily created shared instance and exposes only the base address from
 * getEndpoint, sending no requests itself. initInstance must run before getInstance, which throws
 * IllegalStateException while no instance exists.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

public class DealerCashPayoutCommunicator {
    public static DealerCashPayoutCommunicator instance = null;
    public final Context context;

    public DealerCashPayoutCommunicator(Context context) {
        this.context = context;
    }

    /**
     * @param context caller context
     * @return the shared instance, created on the first call.
     */
    public static synchronized DealerCashPayoutCommunicator initInstance(Context context) {
        // A context passed after the first call is ignored because the existing instance is
        // returned.
        if (instance == null) {
            instance = new DealerCashPayoutCommunicator(context);
        }
        return instance;
    }

    public static synchronized DealerCashPayoutCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(DealerCashPayoutCommunicator.class.getSimpleName() +
                    " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    public String getEndpoint() {
        return "https://bpd.builder-portal.example";
    }
}
