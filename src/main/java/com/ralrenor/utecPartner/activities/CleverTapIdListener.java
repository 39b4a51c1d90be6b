package com.ralrenor.utecPartner.activities;

import com.adjust.sdk.Adjust;
import com.clevertap.android.sdk.interfaces.OnInitCleverTapIDListener;

/**
 * Hands the CleverTap id to Adjust's session parameters once a new user has registered on the
 * login screen, as BaseApplication does at start-up.
 */
public final class CleverTapIdListener implements OnInitCleverTapIDListener {
    public final LoginActivity activity;

    public CleverTapIdListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitCleverTapID(String cleverTapID) {
        Adjust.addSessionPartnerParameter("clevertapId", cleverTapID);
        Adjust.addSessionCallbackParameter("clevertapId", cleverTapID);
    }
}
