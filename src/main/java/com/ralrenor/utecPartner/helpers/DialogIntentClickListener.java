/*
 * Dismisses the dialog first, then starts the intent from the stored context, so the dialog is
 * gone before the new screen opens.
 */
package com.ralrenor.utecPartner.helpers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class DialogIntentClickListener implements View.OnClickListener {

	public final Dialog dialog;
	public final Context context;
	public final Intent intent;

	public DialogIntentClickListener(Dialog dialog, Context context, Intent intent) {
		this.dialog = dialog;
		this.context = context;
		this.intent = intent;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		// A non-Activity context needs FLAG_ACTIVITY_NEW_TASK on the intent for this to start.
		context.startActivity(intent);
	}
}
