/*
 * On a successful archive response that has a result, opens ArchivePlanActivity with the current
 * plan label and status text. On a failure or a null response it shows the default error message
 * instead. The loader is dismissed at the end of every call.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Parcelable;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.ResponseForArchieve;

/**
 * Handles Archive plan response.
 */
public final class ArchiveResponseListener2 implements NetworkManagerListener {

    public final MyDesignDetailActivityNew designDetailActivity;

    public ArchiveResponseListener2(MyDesignDetailActivityNew designDetailActivity) {
        this.designDetailActivity = designDetailActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null && "success".equals(response.getStatus())) {
            ResponseForArchieve responseForArchieve = (ResponseForArchieve) response;
            // A success without a result opens nothing and shows no message.
            if (responseForArchieve.getResult() != null) {
                Intent intent = new Intent(designDetailActivity, ArchivePlanActivity.class);
                // The Parcelable cast selects the putExtra overload, so the key is present with a
                // null value.
                intent.putExtra("myDesignDetailVr", (Parcelable) null);
                // The label and status are read from the views when the response arrives, not when
                // the request was made.
                intent.putExtra("plan_label", designDetailActivity.layoutPlanLabel.getText().toString());
                intent.putExtra("plan_status", designDetailActivity.layoutStatus.getText().toString());
                designDetailActivity.startActivity(intent);
            }
        } else {
            AppHelpers.showMyDesignNewMessage(designDetailActivity, R.string.common_default_error_message, designDetailActivity.getApplicationContext(), 3);
        }
        designDetailActivity.loaderView.dismissUtecLoader(designDetailActivity);
    }
}
