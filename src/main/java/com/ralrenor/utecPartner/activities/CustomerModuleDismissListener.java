/*
 * Closes the activity's pending dialog and hides its help text when clicked; pendingDialog must
 * already exist, since dismiss is called on it without a null check.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class CustomerModuleDismissListener implements View.OnClickListener {
    public final MyCustomerModuleActivityNew activity;

    @Override
    public final void onClick(View view) {
        activity.pendingDialog.dismiss();
        activity.helpText.setVisibility(View.GONE);
    }

    public CustomerModuleDismissListener(MyCustomerModuleActivityNew myCustomerModuleActivityNew) {
        this.activity = myCustomerModuleActivityNew;
    }
}
