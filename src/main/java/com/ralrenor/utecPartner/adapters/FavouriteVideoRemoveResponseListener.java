/*
 * The adapter, view and position are captured at construction. On failure the intent carries the
 * adapter's errorRetryCount, the module name "FavouritesVideoAssistAdapter" and, when the response
 * holds an error code, a fault code. It is started from adapter.context.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.ErrorReportingActivity;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.values.ClickAction;

/**
 * Handles the reply to removing a video from favourites. Success reports REMOVE_FAVOURITE to the
 * adapter's click listener. Any other status opens the error report screen.
 */
public final class FavouriteVideoRemoveResponseListener implements NetworkManagerListener {

    public final View view;
    public final int position;
    public final FavouritesVideoAssistAdapter adapter;

    public FavouriteVideoRemoveResponseListener(FavouritesVideoAssistAdapter adapter, View view, int position) {
        this.adapter = adapter;

        this.view = view;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The match is case-sensitive, and a null status counts as a failure.
        if ("success".equals(restResponse.getStatus())) {
            // clickListener is used without a null check, so it must be set before a removal reply
            // arrives.
            this.adapter.clickListener.onRecyclerItemClick(this.view, this.position, ClickAction.REMOVE_FAVOURITE);
        } else {
            Intent intent = new Intent(this.adapter.context, ErrorReportingActivity.class);
            intent.putExtra("errorRetryCount", this.adapter.errorRetryCount);
            // The count is sent and then incremented, so successive failures on this adapter
            // report 0, 1, 2 and so on.
            this.adapter.errorRetryCount++;
            intent.putExtra("problemEventName", "Favourite Remove Video");
            com.android.tools.r8.AppHelpers.putExtrasFromClass(intent, "faultModuleName", "FavouritesVideoAssistAdapter",
                    FavouritesVideoAssistAdapter.class, "faultModuleVersion");
            // Without an exception, its error and an error code, neither faultCode nor
            // exceptionErrorCode is added. A code outside the five checked leaves faultCode unset.
            if (restResponse.getException() != null && restResponse.getException().getError() != null
                    && com.android.tools.r8.AppHelpers.getErrorCode(restResponse) != null) {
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
            this.adapter.context.startActivity(intent);
        }
    }
}
