/*
 * Handles the reply to a save request for one design element. On success it reports action code
 * 119 for the stored view and position to the adapter's click listener, then opens the favourite
 * design element screen. On failure it opens the error report screen, using the adapter's
 * selectedIndex as the retry number and adding the adapter's tag as module details and any fault
 * code from the response.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.ErrorReportingActivity;
import com.ralrenor.utecPartner.activities.FavouriteDesingElementActivity;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class DesignElementSaveResponseListener implements NetworkManagerListener {

    public final View view;

    public final int position;
    public final DesignElementNewAdapter adapter;

    public DesignElementSaveResponseListener(DesignElementNewAdapter adapter, View view, int position) {
        this.adapter = adapter;

        this.view = view;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The match ignores case, so "Success" or "SUCCESS" also count. A null status falls
        // through to the error path.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            RecyclerViewClickListener clickListener = this.adapter.clickListener;
            // A missing click listener is allowed, and the favourites screen is still opened.
            if (clickListener != null) {
                clickListener.onRecyclerItemClick(this.view, this.position, 119);
            }
            Intent intent = new Intent(this.adapter.context, FavouriteDesingElementActivity.class);
            // CLEAR_TOP finishes any activities above an existing favourites screen in the task
            // and brings it forward instead of stacking a second one. NEW_TASK allows a
            // non-Activity context to start it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.adapter.context.startActivity(intent);
        } else {
            Intent intent = new Intent(this.adapter.context, ErrorReportingActivity.class);
            // selectedIndex serves as the retry counter here. It is sent and then incremented, so
            // repeated failures report 0, 1, 2 and so on.
            intent.putExtra("errorRetryCount", this.adapter.selectedIndex);
            this.adapter.selectedIndex++;
            intent.putExtra("problemEventName", "Save Removed Style");
            com.android.tools.r8.AppHelpers.putExtrasFromClass(intent, "faultModuleName", DesignElementNewAdapter.tag,
                    DesignElementNewAdapter.class, "faultModuleVersion");
            // Fault codes are added only when the exception, its error and the error code are all
            // present. A code outside the five checked leaves faultCode unset.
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
