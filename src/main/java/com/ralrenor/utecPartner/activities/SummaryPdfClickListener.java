/*
 * Requests the summary PDF when the bound view is clicked in SummaryTwodActivity. If the network
 * is available, it shows the loader and builds a GetSummaryPDFRequest for the activity's
 * serviceRequestId. It sends that request through BundleServicesCommunicator, with a
 * PdfDownloadListener for the reply.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.GetSummaryPDFRequest;

public final class SummaryPdfClickListener implements View.OnClickListener {
    public final SummaryTwodActivity activity;

    public SummaryPdfClickListener(SummaryTwodActivity summaryTwodActivity) {
        this.activity = summaryTwodActivity;
    }

    @Override
    public final void onClick(View view) {
        SummaryTwodActivity summaryTwodActivity = this.activity;
        // With no network, the click does nothing here: no loader and no request.
        if (NetworkHelper.getOrCreateInstance(summaryTwodActivity.getApplicationContext()).isNetworkAvailable(true)) {
            summaryTwodActivity.loader.showUtecLoader(summaryTwodActivity);
            GetSummaryPDFRequest getSummaryPDFRequest = new GetSummaryPDFRequest();
            getSummaryPDFRequest.setServiceRequestId(summaryTwodActivity.serviceRequestId);
            // appId is sent as null.
            getSummaryPDFRequest.setAppId(null);
            try {
                BundleServicesCommunicator.initInstance(summaryTwodActivity.getApplicationContext()).getSummaryPdf(getSummaryPDFRequest, new PdfDownloadListener(summaryTwodActivity));
            } catch (RestError unused) {
                summaryTwodActivity.loader.dismissUtecLoader(summaryTwodActivity);
                AndroidDesignHelper.showLongToast(summaryTwodActivity.getApplicationContext(), summaryTwodActivity.getResources().getString(R.string.common_default_error_message));
            }
        }
    }
}
