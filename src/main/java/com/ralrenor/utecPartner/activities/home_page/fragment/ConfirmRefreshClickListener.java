package com.ralrenor.utecPartner.activities.home_page.fragment;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

/**
 * Applies the choice, closes the dialog, then clears the stored refresh status, so the status is
 * reset whichever choice was made.
 */
public final class ConfirmRefreshClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DashboardFragment fragment;
    public final boolean refresh;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        DashboardFragment fragment = this.fragment;
        boolean refresh = this.refresh;
        fragment.handleRefreshChoice(refresh);
        dialog.dismiss();
        SharedPreferencesHelper preferencesHelper = fragment.preferencesHelper;
        preferencesHelper.setRefreshStatus("");
    }

    public ConfirmRefreshClickListener(Dialog dialog, DashboardFragment fragment, boolean refresh) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.refresh = refresh;
    }
}
