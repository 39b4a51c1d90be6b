/*
 * Confirm-button listener that dismisses the dialog and then calls
 * plans.submitServiceRequest(true). The dialog and the screen are final fields fixed at
 * construction, so one instance always acts on the same pair.
 */
package com.ralrenor.utecPartner.activities.mandatory.plans;

import android.app.Dialog;
import android.view.View;

public  final class PlansConfirmClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public PlansConfirmClickListener(Dialog dialog, MandatoryPlans plans) {
        this.dialog = dialog;
        this.plans = plans;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        MandatoryPlans plans = this.plans;
        dialog.dismiss();
        plans.submitServiceRequest(true);
    }

    public  final MandatoryPlans plans;

}
