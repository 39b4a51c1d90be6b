/*
 * Handles a network reply for the estimates screen. On a "success" status it builds a centred,
 * full-width popup in the activity's dialog field and shows it unless the activity is finishing.
 * It fills the amount text with a rupee range from the budgeting helper's minimum and maximum
 * prices and wires the close button. Any other status, including a missing one, shows the default
 * error message as a status toast.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.BudgetCalculator;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class EstimatesPopupResponseListener implements NetworkManagerListener {
    public final EstimatesSecondActivity activity;

    public EstimatesPopupResponseListener(EstimatesSecondActivity estimatesSecondActivity) {
        this.activity = estimatesSecondActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            // The new dialog is stored in the activity's field, replacing whatever it held before,
            // so code holding the activity can reach it.
            activity.dialog = new Dialog(activity);
            activity.dialog.setContentView(R.layout.parking_popup_window);
            activity.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            activity.dialog.getWindow().setGravity(Gravity.CENTER);
            activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The show is skipped while the activity is finishing, but the views below are still
            // looked up and filled on the unshown dialog.
            if (!activity.isFinishing()) {
                activity.dialog.show();
            }
            TextView textView = (TextView) activity.dialog.findViewById(R.id.pop_up_amount);
            long minPrice = BudgetingHelper.initialize(activity.getApplicationContext()).getUpdatedBudgetDataModel().getMinPrice();
            long maxPrice = BudgetingHelper.initialize(activity.getApplicationContext()).getUpdatedBudgetDataModel().getMaxPrice();
            // Both bounds pass through BudgetCalculator.budgetFormater and are joined as "₹min -
            // ₹max", with a rupee sign before each.
            textView.setText("₹" + BudgetCalculator.budgetFormater(Long.valueOf(minPrice)) + " - ₹" + BudgetCalculator.budgetFormater(Long.valueOf(maxPrice)));
            ((Button) activity.dialog.findViewById(R.id.closePopupBtn)).setOnClickListener(new EstimatesSecondClickListener(activity));
            // Returning here keeps the error toast below from firing after a successful reply.
            return;
        }
        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
    }
}
