/*
 * Shows about-page content for AboutUtechActivity from a network reply. On a "success" status it
 * casts the reply to AboutUtechResponse, takes the document details list and binds it to the
 * activity's aboutDescList through a new AboutUtechListAdapter, making the list visible. Any other
 * status, and any exception thrown while handling the reply, shows the shared default error toast
 * instead.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.AboutUtechListAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.DocumentDetails;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.AboutUtechResponse;

import java.util.ArrayList;

public final class AboutUtechResponseListener implements NetworkManagerListener {
    /**
     * Activity whose aboutDescList receives the adapter and whose context and resources supply the
     * error text.
     */
    public final AboutUtechActivity activity;

    public AboutUtechResponseListener(final AboutUtechActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {

        try {
            // The literal is the receiver, so a null status goes to the error branch instead of
            // throwing; the match is case-sensitive.
            if ("success".equals(restResponse.getStatus())) {
                AboutUtechResponse aboutUtechResponse = (AboutUtechResponse) restResponse;
                // Each link of the result, data and details chain is checked, and an empty list is
                // skipped too; in that case the list keeps its earlier visibility and adapter and
                // no toast appears.
                if (aboutUtechResponse.getResult() != null && aboutUtechResponse.getResult().getData() != null && aboutUtechResponse.getResult().getData().getDocumentDetails() != null && !aboutUtechResponse.getResult().getData().getDocumentDetails().isEmpty()) {
                    ArrayList<DocumentDetails> documentDetails = aboutUtechResponse.getResult().getData().getDocumentDetails();
                    AboutUtechListAdapter mDescAdapter = new AboutUtechListAdapter(this.activity.getApplicationContext(), documentDetails);
                    this.activity.aboutDescList.setVisibility(View.VISIBLE);
                    this.activity.aboutDescList.setAdapter(mDescAdapter);
                    mDescAdapter.notifyDataSetChanged();
                }
            } else {
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception exception) {
            String errorMessage = exception.getMessage();
            // A null reply or a reply of another type fails above and lands here, giving the same
            // toast as a failed status.
            AndroidDesignHelper.showStatusToast( this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), 3);

        }
    }
}
