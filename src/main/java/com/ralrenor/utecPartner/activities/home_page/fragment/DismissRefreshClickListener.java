package com.ralrenor.utecPartner.activities.home_page.fragment;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog before applying the choice and, unlike ConfirmRefreshClickListener, leaves the
 * stored refresh status untouched.
 */
public final class DismissRefreshClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DashboardFragment fragment;
    public final boolean refresh;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        DashboardFragment fragment = this.fragment;
        boolean refresh = this.refresh;
        dialog.dismiss();
        fragment.handleRefreshChoice(refresh);
    }

    public DismissRefreshClickListener(Dialog dialog, DashboardFragment fragment, boolean refresh) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.refresh = refresh;
    }
}
