/*
 * Closes the finance request popup and opens the customer details screen. It sets the plan request
 * status to "forCustomer" and forwards the landing screen's request type when that type is not
 * empty.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

public class FinanceRequestDialogClickListener implements View.OnClickListener {
    public final RaiseFinanceRequestLandingActivity raiseFinanceRequestLandingActivity;
    public final Dialog popDialog;
    public FinanceRequestDialogClickListener(RaiseFinanceRequestLandingActivity raiseFinanceRequestLandingActivity, Dialog popDialog) {
        this.raiseFinanceRequestLandingActivity = raiseFinanceRequestLandingActivity;
        this.popDialog = popDialog;
    }

    @Override
    public void onClick(View view) {
        popDialog.dismiss();

        Intent intent = new Intent(raiseFinanceRequestLandingActivity, CustomerDetailsActivity.class);
        intent.putExtra("plan_request_status", "forCustomer");
        System.out.println("mandata check"+raiseFinanceRequestLandingActivity
                .requestType);
        // With a null or empty requestType the "finance_request" extra is left out entirely, so
        // the receiving screen finds it absent rather than empty.
        if (!TextUtils.isEmpty(raiseFinanceRequestLandingActivity.requestType)) {
            intent.putExtra("finance_request", raiseFinanceRequestLandingActivity.requestType);
        }
        raiseFinanceRequestLandingActivity.startActivity(intent);
    }
}
