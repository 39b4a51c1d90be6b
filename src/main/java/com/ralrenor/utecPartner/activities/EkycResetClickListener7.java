package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class EkycResetClickListener7 implements View.OnClickListener {
   public final EKYCVerificationActivity activity;
   public final Dialog dialog;

   public EkycResetClickListener7(EKYCVerificationActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   /**
    * Returns the screen to its input state: clears every field, refocuses the ID input and
    * reselects the default option.
    */
   @Override
   public final void onClick(View view) {
      EKYCVerificationActivity activity = this.activity;
      Dialog dialog = this.dialog;
      dialog.dismiss();
      activity.idNumberInput.getText().clear();
      activity.nameInput.getText().clear();
      activity.extraDetailInput.getText().clear();
      activity.idNumberInput.requestFocus();
      activity.defaultOptionButton.setChecked(true);
      // 8 is View.GONE and 0 is View.VISIBLE. Result, success and failure views are hidden, and
      // the input controls are shown.
      activity.verifiedLayout.setVisibility(8);
      activity.verifiedDetailsLayout.setVisibility(8);
      activity.resultMessageView.setVisibility(8);
      activity.successLayout.setVisibility(8);
      activity.editButton.setVisibility(8);
      activity.inputLayout.setVisibility(0);
      activity.verifyButton.setVisibility(0);
      activity.inputHintView.setVisibility(0);
      activity.failureLayout.setVisibility(8);
      activity.retryButton.setVisibility(8);
   }
}
