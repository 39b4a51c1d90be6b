package com.ralrenor.utecPartner.activities.home_page.fragment;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

/**
 * Opens the style quiz (or its report on a retake), closes the dialog, then clears the stored
 * from-where value, so the value is reset whichever choice was made.
 */
public final class ConfirmRefreshClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DashboardFragment fragment;
    public final boolean refresh;

    @Override
    public final void onClick(View view) {
        boolean refresh = this.refresh;
        fragment.openStyleQuiz(refresh);
        dialog.dismiss();
        SharedPreferencesHelper preferencesHelper = fragment.preferencesHelper;
        preferencesHelper.setFromWhere("");
    }

    public ConfirmRefreshClickListener(Dialog dialog, DashboardFragment fragment, boolean refresh) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.refresh = refresh;
    }
}
