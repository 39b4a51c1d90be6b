package com.ralrenor.utecPartner.activities.home_page.fragment;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

/**
 * Clears the stored from-where value to an empty string and closes the dialog, without opening
 * the style quiz as the refresh listeners do.
 */
public final class ClearPrefsDismissListener implements View.OnClickListener {
    public final DashboardFragment fragment;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        SharedPreferencesHelper preferencesHelper = fragment.preferencesHelper;
        preferencesHelper.setFromWhere("");
        dialog.dismiss();
    }

    public ClearPrefsDismissListener(DashboardFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
