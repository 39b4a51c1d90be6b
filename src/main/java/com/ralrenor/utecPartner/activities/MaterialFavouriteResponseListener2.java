/*
 * On a successful save, marks the material at the stored position as favourite, refreshes the
 * activity's views and scrolls the carousel to that item when the carousel is shown. Otherwise it
 * starts ErrorReportingActivity with a retry count, event name and module details. When the
 * response carries an error code, the report also gets the fault code and the error code.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Handles material save response.
 */
public final class MaterialFavouriteResponseListener2 implements NetworkManagerListener {

    public final MaterialSearchListMapsActivity materialActivity;
    public final int position;

    public MaterialFavouriteResponseListener2(MaterialSearchListMapsActivity materialActivity, int position) {
        this.materialActivity = materialActivity;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse response) {

        // The response must be non-null, since getStatus is called without a check.
        if ("success".equals(response.getStatus())) {
            // The position must still be a valid index into the material list when the response
            // arrives.
            materialActivity.materialHelper.getMaterialsForActivity().get(position).setIsFavourite(Boolean.TRUE);
            materialActivity.refreshViews();
            if (materialActivity.carouselRecyclerView.getVisibility() == View.VISIBLE) {
                materialActivity.carouselRecyclerView.smoothScrollToPosition(position);
            }
        } else {
            Intent intent = new Intent(materialActivity, ErrorReportingActivity.class);
            // pageOffset is sent before it is incremented, so the first failure reports 0, the
            // next 1, and so on.
            intent.putExtra("errorRetryCount", materialActivity.pageOffset);
            materialActivity.pageOffset++;
            intent.putExtra("problemEventName", "Save Material");
            AppHelpers.putExtrasFromClass(intent, "faultModuleName", MaterialSearchListMapsActivity.logTag, MaterialSearchListMapsActivity.class,
                    "faultModuleVersion");

            // Fault details need an exception, its error and an error code; otherwise the report
            // carries only the extras above.
            if (null != response.getException() && null != response.getException().getError() && null != AppHelpers.getErrorCode(response)) {

                // Only 500, 400, 404, 503 and 504 set faultCode; any other code leaves it unset
                // while exceptionErrorCode is still added.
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

            materialActivity.startActivity(intent);
        }
    }
}
