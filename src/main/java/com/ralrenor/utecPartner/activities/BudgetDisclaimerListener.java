/*
 * Shows the budget disclaimer returned by a network call in a custom dialog on the budget estimate
 * table screen. A success response with non-empty rte text is rendered as HTML inside an inflated
 * dialog layout with a close button. Any other status shows the generic error message.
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

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.GetBudgetDisclaimerResponce;

public final class BudgetDisclaimerListener implements NetworkManagerListener {
    public final BudgetEstimateTableActivity activity;

    public BudgetDisclaimerListener(BudgetEstimateTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // A success whose result, data or rte text is null or empty shows nothing at all, not even
        // an error.
        if ("success".equals(restResponse.getStatus())) {
            GetBudgetDisclaimerResponce disclaimerResponse = (GetBudgetDisclaimerResponce) restResponse;
            if (disclaimerResponse.getResult() != null && disclaimerResponse.getResult().getData() != null
                    && !TextUtils.isEmpty(disclaimerResponse.getResult().getData().getRte())) {
                String rte = disclaimerResponse.getResult().getData().getRte();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View view = ((LayoutInflater) activity.getSystemService("layout_inflater"))
                        .inflate(R.layout.custom_budget_declaimer_dialog, null);
                TextView disclaimerText = (TextView) view.findViewById(R.id.txt_declaimer);
                // The link movement method lets the user tap links inside the rendered HTML.
                disclaimerText.setMovementMethod(LinkMovementMethod.getInstance());
                disclaimerText.setText(Html.fromHtml(rte));
                builder.setView(view);
                // show() builds and displays the dialog in one call, so the outside-touch and
                // background settings below act on a dialog that is already on screen.
                AlertDialog dialog = builder.show();
                dialog.setCanceledOnTouchOutside(false);
                if (dialog.getWindow() != null) {
                    // A transparent window background removes the default dialog frame, so only
                    // the inflated layout draws.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }
                ((ImageView) view.findViewById(R.id.close_dialog)).setOnClickListener(new DialogCloseClickListener(dialog));
            }
        } else {
            AndroidDesignHelper.showMessage(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
