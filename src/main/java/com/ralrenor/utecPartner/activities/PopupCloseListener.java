/*
 * A click handler that only dismisses the popup dialog held by the regulatory-info activity.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class PopupCloseListener implements View.OnClickListener {
    public final RegulatoryInfoConstructionActivity activity;

    public PopupCloseListener(RegulatoryInfoConstructionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.popupDialog.dismiss();
    }
}
