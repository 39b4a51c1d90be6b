/*
 * Click listener that only dismisses the dialog it was built with, as DialogHelper does for its no
 * button.
 */
package com.ralrenor.utecPartner.helpers;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

	public final Dialog dialog;

	public DismissClickListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
