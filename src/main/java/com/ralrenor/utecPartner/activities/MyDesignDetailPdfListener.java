/*
 * Handles the reply to a design PDF request. The loader is dismissed first. A success status,
 * compared case-insensitively, downloads the payload's file URL into the "Download" location under
 * the payload's file name. Any other status shows the default error as a status toast, and an
 * exception shows it as a long toast.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.PDFResponse;
import com.ralrenor.utecPartner.utils.PathUtil;

/**
 * This listener handles the network response for the MyDesign PDF download request.
 * It parses the response and initiates the PDF download process.
 */
public final class MyDesignDetailPdfListener implements NetworkManagerListener {

    public final MyDesignDetailActivityNew activity;

    public MyDesignDetailPdfListener(MyDesignDetailActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            // Dismissing the loader before anything else closes it on every outcome, including an
            // exception thrown later in this block.
            this.activity.loaderView.dismissUtecLoader(this.activity);
            if ("success".equalsIgnoreCase(response.getStatus())) {
                PDFResponse pdfResponse = (PDFResponse) response;
                // A success reply with no payload or no file URL ends quietly, with no download
                // and no message.
                if (pdfResponse.getPayload() != null && pdfResponse.getPayload()
                        .getFileUrl() != null) {
                    PathUtil.downloadNamedFile(activity, pdfResponse.getPayload()
                            .getFileUrl(), "Download", pdfResponse.getPayload()
                            .getFileName());
                }
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources()
                        .getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception exception) {
            // A failed cast or download prints the stack trace and shows the default error message.
            exception.printStackTrace();
            AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getResources()
                    .getString(R.string.common_default_error_message));
        }
    }
}
