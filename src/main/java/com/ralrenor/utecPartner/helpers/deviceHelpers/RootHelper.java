/*
 * Holds whether the device is an emulator, as reported by Crashlytics' CommonUtils when the
 * instance is built.
 */
package com.ralrenor.utecPartner.helpers.deviceHelpers;

import android.content.Context;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

public class RootHelper {
    public static RootHelper instance;

    public final boolean isEmulator;

    /**
     * Throws IllegalStateException while the static field is null; the constructor does not assign
     * it.
     */
    public static synchronized RootHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException(RootHelper.class.getSimpleName() +
                    " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * The emulator check runs once, here, and the result is final.
     */
    public RootHelper(Context context) {
        this.isEmulator = CommonUtils.isEmulator(context);
    }
}
