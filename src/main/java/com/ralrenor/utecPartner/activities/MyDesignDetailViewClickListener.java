/*
 * Click handler for a dialog on the design detail screen. It closes the dialog, then opens either
 * the 3D viewer or the VR design screen, passing the type and the design's service request id.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class MyDesignDetailViewClickListener implements View.OnClickListener {

    public final MyDesignDetailActivity activity;
    public final Dialog dialog;

    public MyDesignDetailViewClickListener(MyDesignDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The choice rests on the exact label text: any text other than "Experience this plan in
        // 3D" opens the VR screen.
        if (activity.requestExperienceText.getText().toString().equals("Experience this plan in 3D")) {
            Intent intent = new Intent(activity.context, MyDesignThreeDVrActivity.class);
            intent.putExtra("type", "3D");
            intent.putExtra("serviceRequestId", activity.designDetail.getServiceRequestId());
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity.context, VirtualRealityDesignActivity.class);
            intent.putExtra("type", "VR");
            intent.putExtra("serviceRequestId", activity.designDetail.getServiceRequestId());
            activity.startActivity(intent);
        }
    }
}
