package com.ralrenor.utecPartner.activities.home_page.fragment;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog before opening the style quiz (or its report on a retake) and, unlike
 * ConfirmRefreshClickListener, leaves the stored from-where value untouched.
 */
public final class DismissRefreshClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DashboardFragment fragment;
    public final boolean refresh;

    @Override
    public final void onClick(View view) {
        boolean refresh = this.refresh;
        dialog.dismiss();
        fragment.openStyleQuiz(refresh);
    }

    public DismissRefreshClickListener(Dialog dialog, DashboardFragment fragment, boolean refresh) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.refresh = refresh;
    }
}
