/*
 * Shows the budget disclaimer. On a success reply whose data carries non-empty rich text, it
 * inflates a custom dialog layout, renders the text as HTML with tappable links and shows it as a
 * non-cancelable dialog. It then wires the close icon to a DisclaimerDialogCloseListener. A
 * success reply without text shows nothing, and any other status shows the default error message.
 */
package com.ralrenor.utecPartner.activities;

import android.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.GetBudgetDisclaimerResponce;

public final class DisclaimerResponseListener implements NetworkManagerListener {
    public final BaseActivity activity;

    public DisclaimerResponseListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            GetBudgetDisclaimerResponce disclaimerResponse = (GetBudgetDisclaimerResponce) response;
            if (disclaimerResponse.getResult() != null && disclaimerResponse.getResult().getData() != null
                    && !TextUtils.isEmpty(disclaimerResponse.getResult().getData().getRte())) {
                String rte = disclaimerResponse.getResult().getData().getRte();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // The layout is inflated with a null parent, because it has no parent layout until
                // the builder sets it as the dialog view.
                View view = ((LayoutInflater) activity.getSystemService("layout_inflater"))
                        .inflate(R.layout.custom_budget_declaimer_dialog, null);
                TextView disclaimerText = (TextView) view.findViewById(R.id.txt_declaimer);
                // Without LinkMovementMethod, links in the HTML would render but not respond to
                // taps.
                disclaimerText.setMovementMethod(LinkMovementMethod.getInstance());
                disclaimerText.setText(Html.fromHtml(rte));
                builder.setView(view);
                AlertDialog dialog = builder.show();
                // This is set after show, so back presses and outside touches do not cancel the
                // dialog.
                dialog.setCancelable(false);
                ((ImageView) AppHelpers.setDialogBackgroundAndFindView(dialog, android.R.color.transparent, view, R.id.close_dialog))
                        .setOnClickListener(new DisclaimerDialogCloseListener(dialog));
            }
        } else {
            String.valueOf(response);
            AndroidDesignHelper.showMessage(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
