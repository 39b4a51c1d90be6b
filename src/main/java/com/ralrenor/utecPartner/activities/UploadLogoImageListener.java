/*
 * Callback reporting an action code for a clicked item and its position.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public interface UploadLogoImageListener {

    void onItemAction(final View clickedView, final int position, final int action);
}
