/*
 * Shows a centered, wrap-content confirmation dialog from the external_link_dialog layout; the no
 * button only dismisses it, and the yes button dismisses it and then starts the given intent.
 */
package com.ralrenor.utecPartner.helpers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;

import java.util.Objects;

public class DialogHelper {

	public static void showExternalLinkDialog(Intent intent, Context context) {
		Dialog visitingChargesPopup = new Dialog(context);
		visitingChargesPopup.setContentView(R.layout.external_link_dialog);
		Window window = visitingChargesPopup.getWindow();
		// requireNonNull fails fast with NullPointerException if the dialog has no window.
		Objects.requireNonNull(window).setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setGravity(Gravity.CENTER);
		// The layout must contain yes_button and no_button as TextViews, or the listener calls
		// below fail.
		TextView visitingChargesOkButton = visitingChargesPopup.findViewById(R.id.yes_button);
		TextView noButton = visitingChargesPopup.findViewById(R.id.no_button);
		noButton.setOnClickListener(new DismissClickListener(visitingChargesPopup));
		visitingChargesOkButton.setOnClickListener(new DialogIntentClickListener(visitingChargesPopup, context, intent));
		visitingChargesPopup.show();
	}

}
