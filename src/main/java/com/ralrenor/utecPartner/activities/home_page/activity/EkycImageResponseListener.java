/*
 * Reads an eKYC image response and records on the profile activity which document images exist.
 * The three flags are checked as an if-else chain in priority order, so at most one becomes true
 * per response. None is set back to false here.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.data.ImageUrlDetails;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.data.ImageUrlDetailsDLVI;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.data.Imagedata;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.responseObjects.EkycImageResponse;

import java.util.List;

public final class EkycImageResponseListener implements NetworkManagerListener {

    public final MyProfileActivity activity;

    public EkycImageResponseListener(final MyProfileActivity activity) { this.activity = activity; }

    @Override
    public void onResponse(final RestResponse restResponse) {
        com.android.tools.r8.AppHelpers.logRestResponseWarning("", restResponse);
        try {
            // The cast and the chained field reads throw if the response has another type or a
            // section is null. The catch below then swallows the exception.
            EkycImageResponse ekycImageResponse = (EkycImageResponse) restResponse;
            Imagedata data = ekycImageResponse.payload.data;
            List<ImageUrlDetails> panImages = data.PAN.images;
            // Both lists must be non-null and non-empty. For example, one PAN image with no ID
            // images falls through to the PAN-only check.
            if (panImages != null && data.ID_DOC.images != null && panImages.size() > 0
                    && ekycImageResponse.payload.data.ID_DOC.images.size() > 0) {
                activity.hasPanAndIdImages = true;
            } else {
                List<ImageUrlDetails> panImageList = ekycImageResponse.payload.data.PAN.images;
                if (panImageList != null && panImageList.size() > 0) {
                    activity.hasPanImage = true;
                } else {
                    // Reached only when there are no PAN images, so hasIdDocImage means ID images
                    // without PAN.
                    List<ImageUrlDetailsDLVI> idDocImages = ekycImageResponse.payload.data.ID_DOC.images;
                    if (idDocImages != null && idDocImages.size() > 0) {
                        activity.hasIdDocImage = true;
                    }
                }
            }
        } catch (Exception e) {
            // A missing or malformed response leaves the flags unchanged.
        }
    }
}
