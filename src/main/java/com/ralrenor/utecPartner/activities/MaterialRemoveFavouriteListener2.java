/*
 * Handles the server's answer to removing a favourite on the material search map screen. On
 * success it clears the favourite flag of the material at the stored position and refreshes the
 * views. If the carousel is showing, it also scrolls to that item. On any other status it opens
 * ErrorReportingActivity with the retry count, the event and module names, and the matching fault
 * code when the error carries one.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Material;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class MaterialRemoveFavouriteListener2 implements NetworkManagerListener {
    public final MaterialSearchListMapsActivity activity;
    public final int position;

    public MaterialRemoveFavouriteListener2(final MaterialSearchListMapsActivity activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        if ("success".equals(response.getStatus())) {
            // position indexes the list returned by getMaterialsForActivity, so it must still
            // point at the same material when the answer arrives.
            activity.materialHelper.getMaterialsForActivity().get(position).setIsFavourite(false);
            activity.refreshViews();

            if (activity.carouselRecyclerView.getVisibility() == View.VISIBLE)
                activity.carouselRecyclerView.smoothScrollToPosition(position);
        }  else {
            Intent intent = new Intent(activity, ErrorReportingActivity.class);
            // pageOffset is sent as the retry count and then incremented, so the next failure
            // reports a count one higher.
            intent.putExtra("errorRetryCount", activity.pageOffset);
            activity.pageOffset++;
            intent.putExtra("problemEventName", "Save Removed Material");
            AppHelpers.putExtrasFromClass(intent, "faultModuleName",
                    MaterialSearchListMapsActivity.class.getSimpleName(), MaterialSearchListMapsActivity.class, "faultModuleVersion");

            // Fault codes are added only when the response carries an exception with an error and
            // a code. 500, 400, 404, 503 and 504 are each checked in turn; any other code leaves
            // faultCode unset, while exceptionErrorCode is still copied.
            if (response.getException() != null && response.getException().getError() != null && AppHelpers.getErrorCode(response) != null) {

                if (AppHelpers.equalsRestResponseCode(response, "500")) {
                    intent.putExtra("faultCode", 500);
                }
                if (AppHelpers.equalsRestResponseCode(response, "400")) {
                    intent.putExtra("faultCode", 400);
                }
                if (AppHelpers.equalsRestResponseCode(response, "404")) {
                    intent.putExtra("faultCode", 404);
                }
                if (AppHelpers.equalsRestResponseCode(response, "503")) {
                    intent.putExtra("faultCode", 503);
                }
                if (AppHelpers.equalsRestResponseCode(response, "504")) {
                    intent.putExtra("faultCode", 504);
                }
                AppHelpers.putRestErrorCode(response, intent, "exceptionErrorCode");
            }
            activity.startActivity(intent);
        }
    }
}
