/*
 * Handles the eKYC verification reply for EKYCVerificationActivity. It makes the dialog
 * non-cancelable, swaps in the verify_kyc layout, and passes the window, dialog and response to a
 * helper. Only then does the activity process the response.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class EkycDialogResponseListener implements NetworkManagerListener {
   public final EKYCVerificationActivity activity;
   public final Dialog dialog;

   public EkycDialogResponseListener(EKYCVerificationActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onResponse(RestResponse response) {
      dialog.setCancelable(false);
      dialog.setContentView(R.layout.verify_kyc);
      AppHelpers.putStringIntoMapAndDismiss(0, dialog.getWindow(), dialog, "Response ", response);
      // The activity handles the response only after all the dialog steps above have run.
      activity.handleVerificationResponse(response);
   }
}
