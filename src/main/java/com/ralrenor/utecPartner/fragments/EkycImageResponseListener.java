/*
 * Reads an eKYC image response and records on the profile fragment which identity documents
 * already have images. If both PAN and ID document have at least one image, the combined flag is
 * set. Otherwise PAN alone is checked, then the ID document alone. At most one flag is set per
 * response, and none is cleared here.
 */
package com.ralrenor.utecPartner.fragments;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.responseObjects.EkycImageResponse;

public final class EkycImageResponseListener implements NetworkManagerListener {
    public final ProfileFragment profileFragment;

    public EkycImageResponseListener(ProfileFragment profileFragment) {
      this.profileFragment = profileFragment;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        RestResponse response = restResponse;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(response);
        try {
            // The cast and the long getter chains sit inside the try, so a response of another
            // type or a null part of the payload leaves all flags unchanged.
            EkycImageResponse ekycImageResponse = (EkycImageResponse) response;
            // Example: two PAN images and zero ID images fail this test and fall through to the
            // PAN branch, which sets only panUploaded.
            if (!(ekycImageResponse.getPayload().getData().getPAN().getImages() == null || ekycImageResponse.getPayload().getData().getID_DOC().getImages() == null || ekycImageResponse.getPayload().getData().getPAN().getImages().size() <= 0 || ekycImageResponse.getPayload().getData().getID_DOC().getImages().size() <= 0)) {
                profileFragment.panAndIdDocUploaded = true;
            } else if (ekycImageResponse.getPayload().getData().getPAN().getImages() != null && ekycImageResponse.getPayload().getData().getPAN().getImages().size() > 0) {
                profileFragment.panUploaded = true;
            } else if (ekycImageResponse.getPayload().getData().getID_DOC().getImages() != null) {
                if (ekycImageResponse.getPayload().getData().getID_DOC().getImages().size() > 0) {
                    profileFragment.idDocUploaded = true;
                }
            }
        } catch (Exception e) {
        }
    }
}
