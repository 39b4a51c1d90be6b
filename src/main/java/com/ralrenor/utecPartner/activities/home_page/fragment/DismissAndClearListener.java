/*
 * Click handler that dismisses the dialog and then clears the "from where" preference to an empty
 * string through the dashboard fragment's own helper.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

import java.util.Objects;

public final class DismissAndClearListener implements View.OnClickListener {
    public final DashboardFragment dashboardFragment;
    public final Dialog dialog;

    public DismissAndClearListener(Dialog dialog, DashboardFragment dashboardFragment) {
        this.dialog = dialog;
        this.dashboardFragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        SharedPreferencesHelper sharedPreferencesHelper = dashboardFragment.preferencesHelper;
        // The dismissal happens first. If the fragment's helper is null, the dialog is already
        // closed when this throws NullPointerException, and the preference is left unchanged.
        Objects.requireNonNull(sharedPreferencesHelper);
        sharedPreferencesHelper.setFromWhere("");
    }
}
