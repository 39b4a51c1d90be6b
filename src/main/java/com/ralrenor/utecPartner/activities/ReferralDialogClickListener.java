/*
 * Closes the given referral dialog and opens MainActivity with the extra "myProfileFlag" set to
 * "myProfile". When the dialog is null, the click does nothing at all, and no navigation happens
 * either.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public final class ReferralDialogClickListener implements View.OnClickListener {
    public final ReferralandRewardsActivity activity;
    public final Dialog dialog;

    public ReferralDialogClickListener(ReferralandRewardsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("myProfileFlag", "myProfile");
            activity.startActivity(intent);
        }
    }
}
