/*
 * Click handler that cancels the toast held in AndroidDesignHelper.currentToast; it keeps no
 * state, so one shared instance is exposed for reuse.
 */
package com.ralrenor.utecPartner.helpers.deviceHelpers;

import android.view.View;

final public class CancelClickListener implements View.OnClickListener {
    public static final CancelClickListener instance = new CancelClickListener();

    @Override
    public final void onClick(final View view) {
        AndroidDesignHelper.currentToast.cancel();
    }
}
