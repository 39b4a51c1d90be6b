/*
 * Handles the reply to a budget table request for BudgetEstimateTableActivity. On a success status
 * code it stores the download link on the activity, normalizes it as a URI, and then uses the
 * activity's isShareAction flag to choose between the share download and PathUtil's
 * download-and-open. A null reply, a failure code or an exception inside the try shows the common
 * error toast. The loader is dismissed after whichever branch ran, so the activity does not need
 * to track the outcome itself.
 */
package com.ralrenor.utecPartner.activities;

import android.util.Log;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.budgetDataTableObjects.responseObject.BudgetDataTableResponce;
import com.ralrenor.utecPartner.utils.AppConstants;
import com.ralrenor.utecPartner.utils.PathUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Objects;

public final class BudgetTableResponseListener implements NetworkManagerListener {
    private final BudgetEstimateTableActivity activity;

    public BudgetTableResponseListener(BudgetEstimateTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response1) {
        String tag = BudgetEstimateTableActivity.TAG;
        Objects.requireNonNull(activity);
        try {
            if (response1 != null) {
                // The cast assumes the network layer delivered a BudgetDataTableResponce; any
                // other type throws ClassCastException, which the outer catch turns into the error
                // toast.
                BudgetDataTableResponce response = (BudgetDataTableResponce) response1;
                if (response.getStatusCode() == AppConstants.STATUS_CODE_SUCCESS) {
                    activity.pendingFileUrl = response.getResult().getDownloadLink();

                    try {
                        URI oldUri = new URI(activity.pendingFileUrl);
                        URI newUri = oldUri.normalize();
                        activity.pendingFileUrl = newUri.toString();

                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }

                    // pendingFileUrl stays set on the activity either way, so both paths read the
                    // normalized link.
                    if (activity.isShareAction) {
                        activity.showLoader();
                        activity.downloadBudgetFile(activity, activity.pendingFileUrl);
                    }
                    else {
                        PathUtil.downloadAndOpenFile(activity, activity.pendingFileUrl, "Budget Details Download", "Budget Details");
                    }
                } else {
                    AndroidDesignHelper.showLongToast(activity.getApplicationContext(),
                            activity.getResources().getString(R.string.common_default_error_message));
                }
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message),
                        3);
            }
        }
        catch (Exception e){
            // The log uses the activity's TAG, which is read before the try so the catch can use
            // it.
            Log.e(tag, "Failed to handle budget table response", e);
            AndroidDesignHelper.showLongToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message));
        }

        activity.loaderView.dismissUtecLoader(activity);
    }
}
