/*
 * Handles the style quiz PDF reply for QuizSummaryActivity: on success it downloads the first
 * payload file, addressed by its S3 base path followed by its file path, through PathUtil under
 * the title "Style Quiz". The loader is dismissed on each status path, and a success with a null
 * payload also shows the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject.GenerateStyleQuizPDFResponse;
import com.ralrenor.utecPartner.utils.PathUtil;

public final class QuizSummaryPdfResponseListener implements NetworkManagerListener {
    public final QuizSummaryActivity activity;

    public QuizSummaryPdfResponseListener(final QuizSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        try {
            // Status is compared ignoring case; a null or non-success reply only dismisses the
            // loader and shows no message.
            if (response != null && "success".equalsIgnoreCase(response.getStatus())) {
                GenerateStyleQuizPDFResponse pdfResponse = (GenerateStyleQuizPDFResponse) response;
                if (pdfResponse.getPayload() != null) {
                    pdfResponse.getPayload().toString();
                    // An empty payload list dismisses the loader with no download and no message;
                    // only a null payload triggers the toast.
                    if (pdfResponse.getPayload().size() > 0) {
                        PathUtil.downloadFile(activity,
                                pdfResponse.getPayload().get(0).getS3BasePath()
                                + pdfResponse.getPayload().get(0).getFilePath(), "Style Quiz");
                    }
                    activity.loaderView.dismissUtecLoader(activity);
                } else {
                    activity.loaderView.dismissUtecLoader(activity);
                    AndroidDesignHelper.showToast(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
                }
            } else {
                activity.loaderView.dismissUtecLoader(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
