/*
 * Handles the reply to removing a favourite article from FavouritesArticlesAdapter. On success the
 * row at selectedPosition is dropped from articles, the list is redrawn and selectedPosition is
 * reset to -1. On failure ErrorReportingActivity is started with details of the fault. In both
 * cases the activity's empty state is updated afterwards.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;

import com.ralrenor.utecPartner.activities.ErrorReportingActivity;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class FavouritesRemoveResponseListener implements NetworkManagerListener {
    public final FavouritesArticlesAdapter adapter;

    public FavouritesRemoveResponseListener(FavouritesArticlesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            // selectedPosition must still be a valid index into articles here. It is cleared to -1
            // only after the removal and the redraw.
            adapter.articles.remove(adapter.selectedPosition);
            adapter.notifyDataSetChanged();
            adapter.selectedPosition = -1;
        } else {
            Intent errorReporting = new Intent(adapter.context, ErrorReportingActivity.class);
            // lastPosition serves as the retry count: it is reported first, then incremented.
            errorReporting.putExtra("errorRetryCount", adapter.lastPosition);
            adapter.lastPosition = adapter.lastPosition + 1;
            errorReporting.putExtra("problemEventName", "Save Removed Article");
            // Unlike the learn-topic listeners, this passes the adapter's logTag as the third
            // argument.
            com.android.tools.r8.AppHelpers.putExtrasFromClass(errorReporting, "faultModuleName", adapter.logTag, FavouritesArticlesAdapter.class, "faultModuleVersion");
            // Fault codes are attached only with an exception, an error and an error code all
            // present.
            if (response.getException() != null && null != response.getException().getError()) {
                if (com.android.tools.r8.AppHelpers.getErrorCode(response) != null) {
                    if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "500"))
                        errorReporting.putExtra("faultCode", 500);

                    if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "400"))
                        errorReporting.putExtra("faultCode", 400);

                    if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "404"))
                        errorReporting.putExtra("faultCode", 404);

                    if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "503"))
                        errorReporting.putExtra("faultCode", 503);

                    if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "504"))
                        errorReporting.putExtra("faultCode", 504);

                    com.android.tools.r8.AppHelpers.putRestErrorCode(response, errorReporting, "exceptionErrorCode");
                }
            }

            adapter.context.startActivity(errorReporting);
        }

        // This runs after both branches, so updateEmptyState(true) is called on failure too.
        adapter.activity.updateEmptyState(true);
    }
}
