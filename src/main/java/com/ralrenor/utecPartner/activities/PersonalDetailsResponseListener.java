/*
 * Applies the partner's personal details reply on the 2D data collection screen. On success, the
 * name is stored on the activity and the loaded flag is set, and the email, when present, is
 * written into the delivery mail field. Each field is applied on its own, so a missing name does
 * not block the email. Any exception, including a failed cast, is swallowed and can leave the
 * screen partly updated.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetPartnerPersonalDetailsResponse;

public final class PersonalDetailsResponseListener implements NetworkManagerListener {
    public final CustomiseTwoDCollectDataActivity personalDetailsActivity;

    public PersonalDetailsResponseListener(CustomiseTwoDCollectDataActivity personalDetailsActivity) {
        this.personalDetailsActivity = personalDetailsActivity;
    }

    @Override
    public void onResponse(RestResponse response) {
        try {
            if ("success".equals(response.getStatus())) {
                GetPartnerPersonalDetailsResponse detailsResponse = (GetPartnerPersonalDetailsResponse) response;
                if (detailsResponse.getResult() != null) {
                    if (detailsResponse.getResult().getName() != null) {
                        personalDetailsActivity.partnerName = detailsResponse.getResult().getName();
                        // This listener only ever sets the flag to true. A later reply without a
                        // name leaves the earlier name and flag in place.
                        personalDetailsActivity.partnerNameLoaded = true;
                    }
                    if (detailsResponse.getResult().getEmail() != null) {
                        personalDetailsActivity.deliveryMail.setText(detailsResponse.getResult().getEmail());
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }
}
