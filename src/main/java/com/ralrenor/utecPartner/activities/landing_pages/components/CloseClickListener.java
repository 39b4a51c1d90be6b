/*
 * Dismisses the sheet given at construction whenever the view it is set on is clicked, and does
 * nothing else.
 */
package com.ralrenor.utecPartner.activities.landing_pages.components;

import android.view.View;

/**
 * Close button of CallPopUpBottomSheet.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final CallPopUpBottomSheet sheet;

    public CloseClickListener(CallPopUpBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        this.sheet.dismiss();
    }
}
