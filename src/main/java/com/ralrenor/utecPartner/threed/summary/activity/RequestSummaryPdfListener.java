/*
 * Click handler that asks the server for a summary PDF of the current 3D service request and
 * leaves the reply to PdfResponseListener, which dismisses the loader and starts the download.
 */
package com.ralrenor.utecPartner.threed.summary.activity;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.GetSummaryPDFRequest;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;

public final class RequestSummaryPdfListener implements View.OnClickListener {
    public final SummaryActivity3D activity;

    public RequestSummaryPdfListener(SummaryActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Offline, the click does nothing further.
        if (NetworkHelper.getOrCreateInstance(activity.getApplicationContext()).isNetworkAvailable(true)) {
            GetSummaryPDFRequest getSummaryPDFRequest = new GetSummaryPDFRequest();
            getSummaryPDFRequest.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
            // Only the service request id identifies the report; the app id is set to null
            // explicitly.
            getSummaryPDFRequest.setAppId(null);
            try {
                // The loader is shown inside the try so that a RestError thrown while the call is
                // set up, by initInstance or getSummaryPdf, reaches the catch, which dismisses it
                // again and shows a long error toast.
                activity.binding.utecLoaderView.showUtecLoader(activity);
                BundleServicesCommunicator.initInstance(activity.getApplicationContext()).getSummaryPdf(getSummaryPDFRequest, new PdfResponseListener(activity));
            } catch (RestError e) {
                activity.binding.utecLoaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showLongToast(activity, activity.getString(R.string.common_default_error_message));
            }
        }
    }
}
