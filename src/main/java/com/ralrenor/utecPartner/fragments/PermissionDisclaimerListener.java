/*
 * Handles the reply to the permission disclaimer request. A success reply with non-empty rich text
 * fills a custom dialog with that HTML, and the dialog closes only through its own icon. Any other
 * status clears the fragment's disclaimerRequested flag and shows the common error.
 */
package com.ralrenor.utecPartner.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.GetBudgetDisclaimerResponce;

/**
 * Shows the permission disclaimer dialog of the construction documents tab from a successful
 * response, or an error message on failure.
 */
public final class PermissionDisclaimerListener implements NetworkManagerListener {
    public final PermissionInfoConstructionDocumentsFragment fragment;

    public PermissionDisclaimerListener(PermissionInfoConstructionDocumentsFragment permissionInfoDocumentsFragment) {
        this.fragment = permissionInfoDocumentsFragment;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Comparing from the literal means a null status goes to the error branch instead of
        // throwing.
        if ("success".equals(restResponse.getStatus())) {
            // The cast assumes every success reply is this response type; any other type would
            // throw ClassCastException.
            GetBudgetDisclaimerResponce disclaimerResponse = (GetBudgetDisclaimerResponce) restResponse;
            // A success without result, data or text shows nothing, not even an error.
            if (disclaimerResponse.getResult() != null && disclaimerResponse.getResult().getData() != null
                    && !TextUtils.isEmpty(disclaimerResponse.getResult().getData().getRte())) {
                String rte = disclaimerResponse.getResult().getData().getRte();
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                View dialogView = ((LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.custom_budget_declaimer_dialog, null);
                TextView disclaimerText = (TextView) dialogView.findViewById(R.id.txt_declaimer);
                // Lets links inside the HTML disclaimer respond to taps.
                disclaimerText.setMovementMethod(LinkMovementMethod.getInstance());
                disclaimerText.setText(Html.fromHtml(rte));
                builder.setView(dialogView);
                AlertDialog dialog = builder.show();
                // Back and outside taps no longer dismiss it, so the close icon wired below is the
                // only way out.
                dialog.setCancelable(false);
                ((ImageView) com.android.tools.r8.AppHelpers.setDialogBackgroundAndFindView(dialog, android.R.color.transparent, dialogView, R.id.close_dialog))
                        .setOnClickListener(new PermissionInfoDismissListener(fragment, dialog));
            }
        } else {
            // Only this failure path clears the flag; success leaves it as the fragment set it.
            fragment.disclaimerRequested = false;
            String.valueOf(restResponse);
            AndroidDesignHelper.showMessage(fragment.getActivity(),
                    fragment.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
