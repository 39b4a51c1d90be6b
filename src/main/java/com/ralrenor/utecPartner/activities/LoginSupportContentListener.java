package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.GetSupportResponse;

/**
 * Handles the support-content response on the login screen and keeps only the title of the first
 * contact detail.
 */
public final class LoginSupportContentListener implements NetworkManagerListener {
    public final LoginActivity loginActivity;

    public LoginSupportContentListener(
        final LoginActivity loginActivity
    ) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        // The literal is compared first, so a null status counts as failure and leaves
        // customerCareNumber as it was.
        if ("success".equals(response.getStatus())) {
            final GetSupportResponse supportResponse = (GetSupportResponse) response;
            if (supportResponse.getResult() != null) {
                // Any failure along the chain, such as an empty contact list or a null link, is
                // swallowed and customerCareNumber keeps its previous value.
                try {
                    loginActivity.customerCareNumber = supportResponse.getResult().getData().getContactDetail().get(0).getTitle();
                } catch (final Exception e) {
                    e.toString();
                }
            }
        }
    }
}
