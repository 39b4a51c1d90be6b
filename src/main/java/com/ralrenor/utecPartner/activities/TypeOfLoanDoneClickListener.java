/*
 * On click, dismisses the dialog shown by TypeOfLoanActivity and starts MainActivity with a plain
 * intent. No flags are set and TypeOfLoanActivity is not finished here.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public final class TypeOfLoanDoneClickListener implements View.OnClickListener {
    public final TypeOfLoanActivity activity;
    public final Dialog dialog;

    public TypeOfLoanDoneClickListener(TypeOfLoanActivity typeOfLoanActivity, Dialog dialog) {
        this.activity = typeOfLoanActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
