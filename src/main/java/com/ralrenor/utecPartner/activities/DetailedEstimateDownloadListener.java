/*
 * Handles the detailed-estimate attachment reply for DetailedEstimateActivity. On success it shows
 * the activity's loader, stores the first result's attachment link on the activity and hands it to
 * PathUtil.downloadFile. Failure statuses and exceptions dismiss the loader and show a toast.
 * Whatever the outcome, a DismissLoaderRunnable3 is posted to run three seconds later.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Handler;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateDataTableObjects.responseObject.DetailedEstimateDataExcelResponse;
import com.ralrenor.utecPartner.utils.PathUtil;

public final class DetailedEstimateDownloadListener implements NetworkManagerListener {
    public final DetailedEstimateActivity activity;

    public DetailedEstimateDownloadListener(DetailedEstimateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        try {
            if ("success".equals(response.getStatus())) {
                DetailedEstimateDataExcelResponse excelResponse = (DetailedEstimateDataExcelResponse) response;
                try {
                    activity.loaderView.showUtecLoader(activity);
                    // Only the first result entry is read; an empty list throws inside this inner
                    // try, which dismisses the loader and shows the default error message.
                    activity.downloadLink = excelResponse.getResult().get(0)
                            .getDetailed_estimate_attachment();
                    PathUtil.downloadFile(activity, activity.downloadLink, "Detailed Estimate", "Detailed Estimate Download");
                } catch (Exception e) {
                    activity.loaderView.dismissUtecLoader(activity);
                    AndroidDesignHelper.showToast(activity.getApplicationContext(),
                            activity.getResources().getString(R.string.common_default_error_message), 3);
                }
            } else {
                activity.loaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showToast(activity.getApplicationContext(), "Attachment is not present", 1);
            }
        } catch (Exception e) {
            activity.loaderView.dismissUtecLoader(activity);
            AndroidDesignHelper.showToast(activity.getApplicationContext(), "Attachment is not present", 1);
        }
        try {
            // The Handler is bound to the calling thread's looper and runs the runnable after 3000
            // ms; if posting throws, the loader is dismissed at once.
            new Handler().postDelayed(new DismissLoaderRunnable3(activity), 3000L);
        } catch (Exception e) {
            activity.loaderView.dismissUtecLoader(activity);
        }
    }
}
