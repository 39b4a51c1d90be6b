/*
 * Network callback for the summary PDF request: it dismisses the activity's loader first, then on
 * a "success" status downloads the file named in the payload, and on any other status shows the
 * default error toast.
 */
package com.ralrenor.utecPartner.threed.summary.activity;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.PDFResponse;
import com.ralrenor.utecPartner.utils.PathUtil;

public final class PdfResponseListener implements NetworkManagerListener {
    public final SummaryActivity3D activity;

    public PdfResponseListener(SummaryActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        // Dismissed before anything else so the loader closes whatever the outcome.
        activity.binding.utecLoaderView.dismissUtecLoader(activity);

        // Calling equalsIgnoreCase on the literal lets a null status fall through to the error
        // toast instead of throwing, and "SUCCESS" counts as success too.
        if ("success".equalsIgnoreCase(response.getStatus())) {
            PDFResponse pdfResponse = (PDFResponse) response;
            // A success with no payload or no file URL ends silently, with no download and no
            // toast.
            if (pdfResponse.getPayload() != null && pdfResponse.getPayload().getFileUrl() != null) {
                PathUtil.downloadFile(activity, pdfResponse.getPayload().getFileUrl(), pdfResponse.getPayload().getFileName());
            }
        } else {
            AndroidDesignHelper.showStatusToast(activity, activity.getString(R.string.common_default_error_message), 3);
        }
    }
}
