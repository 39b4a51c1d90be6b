/*
 * Handles the reply to the VR feedback submission. The loader is dismissed first. A successful
 * reply with a result builds a popup whose text joins the activity's plan name with a feedback
 * info string, with the close icon wired to VrFeedbackFinishClickListener and the button to
 * VRFeedbackConfirmListener. Failures go to AppHelpers.showRestErrorMessage, or to the default
 * error toast when there is no reply object.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.FinalizeDesigneResponse;

/**
 * This class will handle the response of submitting the VR feedback
 */
public final class VRFeedbackResponseListener implements NetworkManagerListener {


    public final VRFeedbackActivity activity;

    @SuppressWarnings("WeakerAccess")
    public VRFeedbackResponseListener(VRFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse restResponse) {
        activity.loaderView.dismissUtecLoader(activity);
        String status = "Response " + restResponse;
        // The null check comes before the status read, so a null reply lands in the else branch
        // instead of throwing here.
        if (null != restResponse && "success".equals(restResponse.getStatus())) {
            FinalizeDesigneResponse response = (FinalizeDesigneResponse) restResponse;
            if (null != response.getResult()) {

                final Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.expert_finding_pop_up);
                Window window = dialog.getWindow();
                // The close icon is obtained through AppHelpers.showDialogAndFindView with a
                // transparent color; the other views are looked up directly on the dialog.
                ImageView cancel = (ImageView) AppHelpers.showDialogAndFindView(Color.TRANSPARENT, window, dialog, R.id.close_iv);
                TextView contentText = dialog.findViewById(R.id.content_text);
                contentText.setText(activity.planName + " " + activity.getString(R.string.feedback_info_popup));
                Button confirm = (Button) dialog.findViewById(R.id.closePopupBtn);
                // Both listeners are given the activity and this dialog.
                cancel.setOnClickListener(new VrFeedbackFinishClickListener(activity, dialog));
                confirm.setOnClickListener(new VRFeedbackConfirmListener(activity, dialog));
            }
        } else {
            // A failed response is handed to AppHelpers.showRestErrorMessage. A null response falls back to the default error
            // message.
            if (null != restResponse) {
                AppHelpers.showRestErrorMessage(restResponse, activity.getApplicationContext(), 3);
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message),
                        3);
            }
        }
    }
}
