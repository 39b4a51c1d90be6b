/*
 * On click, dismisses the dialog and then opens the partner profile from the fragment's context;
 * requireContext throws if the fragment is no longer attached.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utecPartner.activities.partner_profile.helper.PartnerProfileHelper;

public final class ProfileDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DashboardFragment fragment;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        PartnerProfileHelper.Companion.openProfile(fragment.requireContext());
    }

    public ProfileDialogClickListener(Dialog dialog, DashboardFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }
}
