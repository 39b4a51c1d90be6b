/*
 * Handles the reply to a finalize-design request on VisualizationDetailActivity. It first
 * dismisses the activity's loader, then either shows an error message or, when a success response
 * carries a non-null result, builds a pop-up dialog whose text puts the design's plan name before
 * a finalize message. The dialog's got-it button is wired to VrFinaliseClickListener with the
 * activity and dialog, and its close icon to VisualizationDismissClickListener with the same
 * dialog.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.FinalizeDesigneResponse;

public final class FinalizeDesignResponseListener implements NetworkManagerListener {
    public final VisualizationDetailActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed before any branch, so it closes on success, on failure and on a
        // null response alike.
        activity.loaderView.dismissUtecLoader(activity);
        StringBuilder sb = new StringBuilder();
        sb.append("Response ");
        sb.append(restResponse);
        sb.toString();
        // A null response gets the default error string, while a non-success response is passed to
        // AppHelpers.showRestErrorMessage.
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            if (restResponse != null) {
                AppHelpers.showRestErrorMessage(restResponse, activity.getApplicationContext(), 3);
            } else {
                AppHelpers.showVisualizationMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
            }
        } else if (((FinalizeDesigneResponse) restResponse).getResult() != null) {
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.add_my_design_pop_up_window);
            TextView textView = (TextView) AppHelpers.showDialogWithCancelableAndShow(0, dialog.getWindow(), dialog, false, R.id.content_text);
            // Without designDetail the text view keeps whatever text the layout gives it.
            if (activity.designDetail != null) {
                String message = activity.getResources().getString(R.string.finalize_this_design_for_construction_message);
                StringBuilder messageBuilder = new StringBuilder();
                // With a plan name of "Villa A" the text reads "Villa A " followed by the resource
                // message, joined by a single space.
                messageBuilder.append(activity.designDetail.getPlanName());
                messageBuilder.append(" ");
                messageBuilder.append(message);
                textView.setText(messageBuilder.toString());
            }
            Button button = (Button) dialog.findViewById(R.id.got_it_button);
            ImageView imageView = (ImageView) dialog.findViewById(R.id.close_iv);
            button.setOnClickListener(new VrFinaliseClickListener(activity, dialog));
            imageView.setOnClickListener(new VisualizationDismissClickListener(dialog));
        }
    }

    public FinalizeDesignResponseListener(VisualizationDetailActivity visualizationDetailActivity) {
        this.activity = visualizationDetailActivity;
    }
}
