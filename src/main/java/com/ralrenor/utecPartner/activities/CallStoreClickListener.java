/*
 * Opens the phone dialer with the store number of the shown design when a number is present, and
 * otherwise shows a short status toast instead.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;

public final class CallStoreClickListener implements View.OnClickListener {
    public final VisualizationDetailActivity activity;
    public final MyDesignDetailVr design;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        // The number is read from the design's 3D-to-VR details; a null or empty number falls
        // through to the toast.
        if (design.getThreeDToVR().getStoreNumber() != null && !TextUtils.isEmpty(design.getThreeDToVR().getStoreNumber())) {
            // ACTION_DIAL only pre-fills the dialer with a tel: URI such as tel:12345, so the user
            // still places the call.
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse(AppHelpers.createStringBuilder("tel:").append(design.getThreeDToVR().getStoreNumber()).toString()));
            activity.startActivity(intent);
            // Returning here keeps the toast below for the missing-number case only.
            return;
        }
        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), "Mobile number not present.", 3);
    }

    public CallStoreClickListener(VisualizationDetailActivity visualizationDetailActivity, MyDesignDetailVr myDesignDetailVr) {
        this.activity = visualizationDetailActivity;
        this.design = myDesignDetailVr;
    }
}
