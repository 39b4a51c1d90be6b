/*
 * Click handler for a dialog button that clears the stored "from where" preference to an empty
 * string and then dismisses the dialog.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

public final class ClearPreferenceDialogListener implements View.OnClickListener {
    public final DashboardFragment dashboardFragment;
    public final Dialog dialog;

    public ClearPreferenceDialogListener(Dialog dialog, DashboardFragment dashboardFragment) {
        this.dialog = dialog;
        this.dashboardFragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        // Clearing happens before the dismiss, so the preference is already empty by the time the
        // dialog closes.
        SharedPreferencesHelper.getOrCreateInstance(dashboardFragment.getActivity()).setFromWhere("");
        dialog.dismiss();
    }
}
