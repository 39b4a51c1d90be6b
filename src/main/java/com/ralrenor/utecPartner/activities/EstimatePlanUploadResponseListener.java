/*
 * Handles the reply to an estimate plan upload made through DetailEstimatePlanUploadActivity's
 * EstimatePlanUploadHolder. The activity's loader is dismissed first on every reply. On "success"
 * it builds a popup from finalize_detailed_estimate_popup that cannot be cancelled, loads the
 * request-sent image into it with Glide and hides the cancel button. The proceed button is wired
 * to DetailEstimateUploadDialogClickListener, which receives both the activity and the dialog. Any
 * other status shows a "Something went wrong!" toast.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class EstimatePlanUploadResponseListener implements NetworkManagerListener {
    public final DetailEstimatePlanUploadActivity.EstimatePlanUploadHolder outerHolder;

    public EstimatePlanUploadResponseListener(DetailEstimatePlanUploadActivity.EstimatePlanUploadHolder holder) {
        this.outerHolder = holder;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Dismissed before the status is read, so the loader goes away whichever branch runs.
        this.outerHolder.activity.loaderHelper.dismissUtecLoader(this.outerHolder.activity);
        StringBuilder responseText = new StringBuilder();
        responseText.append("");
        responseText.append(response);
        responseText.toString();
        DetailEstimatePlanUploadActivity activity = this.outerHolder.activity;
        if("success".equals(response.getStatus())) {
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.finalize_detailed_estimate_popup);
            // The window is set to wrap-content size with centre gravity. The result goes to
            // showDialogAndFindView with a transparent colour, and the view with id img_popup is
            // cast to ImageView.
            ImageView popupImage = (ImageView)AppHelpers.showDialogAndFindView(Color.TRANSPARENT, AppHelpers.configureDialogWindow(dialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER), dialog, R.id.img_popup);
            Button cancelButton = (Button)dialog.findViewById(R.id.cancelBtn);
            Button proceedButton = (Button)dialog.findViewById(R.id.proceedBtn);
            TextView messageText = (TextView)dialog.findViewById(R.id.tv_popup_message);
            // With both flags off, back presses and outside taps leave the popup open. It stays
            // until code dismisses it, which is why the proceed listener is handed the dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_request_sent)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(popupImage);
            cancelButton.setText(activity.getResources().getString(R.string.done));
            // The cancel button is hidden even though its label is set.
            cancelButton.setVisibility(View.GONE);
            proceedButton.setText(activity.getResources().getString(R.string.okay));
            messageText.setText(activity.getResources().getString(R.string.estimate_added));
            proceedButton.setOnClickListener(new DetailEstimateUploadDialogClickListener(activity, dialog));
            return;
        }
        activity.loaderHelper.dismissUtecLoader(activity);
        AndroidDesignHelper.showToast(activity.getApplicationContext(), "Something went wrong!", 3);
    }
}
