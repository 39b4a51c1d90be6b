package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

/**
 * VisualizationDismissClickListener is a {@link android.view.View.OnClickListener} implemented
 * object for dismissing popup menu, it takes {@link Dialog} as a parameter to perform this task
 */

public final class VisualizationDismissClickListener implements View.OnClickListener {

    public final Dialog visualizationDialog;
    private static String TAG = VisualizationDetailActivity.TAG;
    public VisualizationDismissClickListener(Dialog popup) {
        visualizationDialog = popup;
    }

    /**
     * This dismisses rather than cancels the popup, so an OnCancelListener on it does not run, but
     * an OnDismissListener does.
     */
    @Override
    public final void onClick(View v) {
        visualizationDialog.dismiss();
    }
}
