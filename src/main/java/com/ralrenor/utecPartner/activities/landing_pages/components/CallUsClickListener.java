package com.ralrenor.utecPartner.activities.landing_pages.components;

import android.view.View;

/**
 * "Call us" card of CallPopUpBottomSheet: places the support call and closes the sheet.
 */
public final class CallUsClickListener implements View.OnClickListener {
    public final CallPopUpBottomSheet sheet;

    public CallUsClickListener(CallPopUpBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        this.sheet.callSupport();
        this.sheet.dismiss();
    }
}
