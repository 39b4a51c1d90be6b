/*
 * Click handler that dismisses the dialog and then moves the host MainActivity to position 0.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public final class DismissAndOpenMainListener implements View.OnClickListener {
    public final DashboardFragment dashboardFragment;
    public final Dialog dialog;

    public DismissAndOpenMainListener(Dialog dialog, DashboardFragment dashboardFragment) {
        this.dialog = dialog;
        this.dashboardFragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        // The host activity is cast to MainActivity only after the dismissal, so any other host
        // throws ClassCastException with the dialog already closed.
        dialog.dismiss();
        ((MainActivity) dashboardFragment.getActivity()).navigateToPosition(0, 0, "");
    }
}
