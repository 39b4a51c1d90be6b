/*
 * Click handler that closes a dialog and then opens the partner profile screen through
 * PartnerProfileHelper.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utecPartner.activities.partner_profile.helper.PartnerProfileHelper;

final class DismissAndRedirectClickListener implements View.OnClickListener {

    private final MainActivity activity;
    private final Dialog dialog;

    DismissAndRedirectClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // With a null dialog the click does nothing, so the profile is not opened either.
        if (dialog != null) {
            dialog.dismiss();
            PartnerProfileHelper.Companion.openProfile(activity);
        }
    }
}
