/*
 * Handles the document-link response on the summary plan detail screen. It dismisses the loader
 * and, on an exact "success" status, walks from the result to its data and doc link, checking each
 * step for null.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.resourcePathObjects.responseObject.DocumentLinkDataResponse;
import com.ralrenor.utecPartner.serviceObjects.resourcePathObjects.responseObject.GetDocumentLinkResponse;

public final class SummaryDocumentLinkResponseListener implements NetworkManagerListener {
    public final SummaryPlanDetailActivityNew activity;

    public SummaryDocumentLinkResponseListener(SummaryPlanDetailActivityNew summaryPlanDetailActivity) {
        this.activity = summaryPlanDetailActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.loaderView.dismissUtecLoader(activity);
        // The literal is compared with equals, so the match is case-sensitive: "SUCCESS" skips the
        // rest, and a null status gives false.
        if ("success".equals(restResponse.getStatus())) {
            GetDocumentLinkResponse linkResponse = (GetDocumentLinkResponse) restResponse;
            if (linkResponse.getResult() != null) {
                DocumentLinkDataResponse data = linkResponse.getResult().getData();
                if (data != null && data.getDocLink() != null) {
                    data.getDocLink();
                }
            }
        }
    }
}
