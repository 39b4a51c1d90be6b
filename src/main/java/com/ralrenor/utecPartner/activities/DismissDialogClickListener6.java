package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

/**
 * DismissDialogClickListener6 is a {@link android.view.View.OnClickListener} implemented object for
 * dismissing the given dialog, it takes {@link Dialog} as a parameter to perform this task
 */

public final class DismissDialogClickListener6 implements View.OnClickListener {

    public final Dialog cropImagePopUp;
    private static String tag = ExpertPersonalDetailsActivity.tag;

    public DismissDialogClickListener6(Dialog cropImagePopUp) {
        this.cropImagePopUp = cropImagePopUp;
    }

    /**
     * dismiss() is not a cancel, so an OnCancelListener on cropImagePopUp does not run from this
     * click.
     */
    @Override
    public final void onClick(View view) {
        cropImagePopUp.dismiss();
    }
}
