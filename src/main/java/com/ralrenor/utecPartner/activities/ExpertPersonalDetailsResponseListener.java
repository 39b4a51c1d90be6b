/*
 * Callback for the partner languages request. It stores the returned languages on the activity and
 * then, whatever the status was, sends the personal-details request if the network is up, or shows
 * the no-internet toast if it is not. The whole body runs inside a catch of Exception, so a failed
 * cast or a null in the response chain stops it silently.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetPartnerPersonalDetailsRequestNew;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.LanguagePartnerResponse;

/**
 * After the languages load, this requests the partner's personal details through
 * PersonalDetailsResponseListener4.
 */
public final class ExpertPersonalDetailsResponseListener implements NetworkManagerListener {
    public final ExpertPersonalDetailsActivity activity;

    public ExpertPersonalDetailsResponseListener(ExpertPersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            // The status check is case-sensitive; a non-success status skips only the language
            // update, and the personal-details request below still goes out.
            if ("success".equals(response.getStatus())) {
                LanguagePartnerResponse languageResponse = (LanguagePartnerResponse) response;
                if (languageResponse.getResult() != null) {
                    // A null data object throws here, and the outer catch then skips the
                    // personal-details request as well, leaving activity.languages unchanged.
                    activity.languages = languageResponse.getResult().getData().getLanguages();
                }
            }
            if (NetworkHelper.getInstance(activity.getApplicationContext()).isNetworkAvailable(true)) {
                GetPartnerPersonalDetailsRequestNew request = new GetPartnerPersonalDetailsRequestNew();
                try {
                    // A RestError here shows a toast; no retry follows.
                    PartnerProfileServiceCommunicator.initialize(activity.getApplicationContext())
                            .getPersonalDetails(request, new PersonalDetailsResponseListener4(activity));
                } catch (RestError e) {
                    // the request could not be sent
                    AndroidDesignHelper.showLongToast(activity.getApplicationContext(),
                            activity.getResources().getString(R.string.common_default_error_message));
                }
            } else {
                // Without a network no request is sent, and nothing is retried later.
                AndroidDesignHelper.showToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_no_internet_message), 3);
            }
        } catch (Exception e) {
            // a malformed response is ignored
        }
    }
}
