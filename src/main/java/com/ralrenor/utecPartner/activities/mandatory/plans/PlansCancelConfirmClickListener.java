/*
 * Dismisses the dialog and then calls plans.submitServiceRequest(false), so the dialog is already
 * gone when the request starts. It differs from the confirm listener only in that flag.
 */
package com.ralrenor.utecPartner.activities.mandatory.plans;

import android.app.Dialog;
import android.view.View;

public final class PlansCancelConfirmClickListener implements View.OnClickListener {

    public final Dialog dialog;


    public PlansCancelConfirmClickListener(Dialog dialog, MandatoryPlans plans) {
        this.dialog = dialog;
        this.plans = plans;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        plans.submitServiceRequest(false);
    }

    public  final MandatoryPlans plans;

}
