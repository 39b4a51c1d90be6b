/*
 * Handles the PDF request result for SummaryTwodActivity. It dismisses the loader and, on success,
 * passes the returned file URL and name to PathUtil.downloadFile; any other status shows the
 * default error toast.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.PDFResponse;
import com.ralrenor.utecPartner.utils.PathUtil;

public final class PdfDownloadListener implements NetworkManagerListener {
    public final SummaryTwodActivity activity;

    public PdfDownloadListener(SummaryTwodActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The loader is dismissed before the status is read, so it closes on both outcomes.
        activity.loader.dismissUtecLoader(activity);
        if ("success".equalsIgnoreCase(response.getStatus())) {
            // A success whose payload or file URL is null downloads nothing and shows no message.
            if (((PDFResponse) response).getPayload() != null && ((PDFResponse) response).getPayload().getFileUrl() != null) {
                PathUtil.downloadFile(activity, ((PDFResponse) response).getPayload().getFileUrl(), ((PDFResponse) response).getPayload().getFileName());
            }
        } else {

            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);

        }
    }
}
