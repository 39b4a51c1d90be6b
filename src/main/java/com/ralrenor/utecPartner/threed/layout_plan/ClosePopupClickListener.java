/*
 * Closes its stored dialog on click. SampleImagePopupListener attaches it to the popup's close
 * area to close the sample image dialog.
 */
package com.ralrenor.utecPartner.threed.layout_plan;

import android.app.Dialog;
import android.view.View;

public final class ClosePopupClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ClosePopupClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
