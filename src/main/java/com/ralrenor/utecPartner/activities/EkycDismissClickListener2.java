/*
 * Click handler that finishes EKYCVerificationActivity and then dismisses the dialog shown over
 * it, so one tap closes both.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class EkycDismissClickListener2 implements View.OnClickListener {
   public final EKYCVerificationActivity activity;
   public final Dialog dialog;

   public EkycDismissClickListener2(EKYCVerificationActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.activity.finish();
      this.dialog.dismiss();
   }
}
