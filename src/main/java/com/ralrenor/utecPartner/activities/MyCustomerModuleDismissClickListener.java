/*
 * On click, dismisses the customer module's dialog and hides its help text. activity.dialog must
 * already exist, because it is dismissed without a check.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class MyCustomerModuleDismissClickListener implements View.OnClickListener {
    public final MyCustomerModuleActivity activity;

    public MyCustomerModuleDismissClickListener(MyCustomerModuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.dialog.dismiss();
        this.activity.helpText.setVisibility(View.GONE);
    }
}
