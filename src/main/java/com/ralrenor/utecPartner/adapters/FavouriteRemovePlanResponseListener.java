/*
 * Handles the server reply to removing a plan from favourites. A status of "success", in any
 * letter case, reports REMOVE_FAVOURITE for the stored view and position to the adapter's click
 * listener. Any other status opens the error reporting screen. That screen gets a retry count, an
 * event name, module details and, when the response carries an error code, fault details.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.ErrorReportingActivity;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.values.ClickAction;

public final class FavouriteRemovePlanResponseListener implements NetworkManagerListener {
    public final FavouritesDesignLibraryAdapter adapter;
    public final int position;
    public final View view;

    public FavouriteRemovePlanResponseListener(FavouritesDesignLibraryAdapter adapter, View view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            this.adapter.clickListener.onRecyclerItemClick(this.view, this.position, ClickAction.REMOVE_FAVOURITE);
        } else {
            Intent intent = new Intent(this.adapter.context, ErrorReportingActivity.class);
            // The adapter's selectedPosition is read as the retry count and then incremented, so
            // successive failures through this adapter send 0, 1, 2 and so on.
            intent.putExtra("errorRetryCount", this.adapter.selectedPosition);
            this.adapter.selectedPosition++;
            intent.putExtra("problemEventName", "Favourite Remove Plan");
            com.android.tools.r8.AppHelpers.putExtrasFromClass(intent, "faultModuleName", "FavouritesDesignLibraryAdapter",
                    FavouritesDesignLibraryAdapter.class, "faultModuleVersion");
            // The code comparisons and exceptionErrorCode are skipped unless the exception, its
            // error and the error code are all non-null.
            if (restResponse.getException() != null && restResponse.getException().getError() != null
                    && com.android.tools.r8.AppHelpers.getErrorCode(restResponse) != null) {
                // Each matching code puts faultCode, and putExtra replaces an existing key, so the
                // last match wins. A code outside these five leaves faultCode unset while
                // exceptionErrorCode is still added.
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "500")) {
                    intent.putExtra("faultCode", 500);
                }
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "400")) {
                    intent.putExtra("faultCode", 400);
                }
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "404")) {
                    intent.putExtra("faultCode", 404);
                }
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "503")) {
                    intent.putExtra("faultCode", 503);
                }
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "504")) {
                    intent.putExtra("faultCode", 504);
                }
                com.android.tools.r8.AppHelpers.putRestErrorCode(restResponse, intent, "exceptionErrorCode");
            }
            // The error screen starts on every non-success reply, whether or not a fault code was
            // found.
            this.adapter.context.startActivity(intent);
        }
    }
}
