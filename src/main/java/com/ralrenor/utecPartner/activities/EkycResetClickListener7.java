/*
 * Click handler that resets EKYCVerificationActivity to its input state. It dismisses the dialog,
 * clears the ID, name and extra-detail fields, re-checks the default option, and switches
 * visibility back from the result views to the input views.
 */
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

   @Override
   public final void onClick(View view) {
      dialog.dismiss();
      activity.idNumberInput.getText().clear();
      activity.nameInput.getText().clear();
      activity.extraDetailInput.getText().clear();
      // Focus goes to the ID field so the user can start retyping straight after the reset.
      activity.idNumberInput.requestFocus();
      activity.defaultOptionButton.setChecked(true);
      // Result, success and failure views are hidden, and the input controls are shown.
      activity.verifiedLayout.setVisibility(View.GONE);
      activity.verifiedDetailsLayout.setVisibility(View.GONE);
      activity.resultMessageView.setVisibility(View.GONE);
      activity.successLayout.setVisibility(View.GONE);
      activity.editButton.setVisibility(View.GONE);
      activity.inputLayout.setVisibility(View.VISIBLE);
      activity.verifyButton.setVisibility(View.VISIBLE);
      activity.inputHintView.setVisibility(View.VISIBLE);
      // The failure layout and retry button are hidden as well, so no earlier verification outcome
      // stays on screen.
      activity.failureLayout.setVisibility(View.GONE);
      activity.retryButton.setVisibility(View.GONE);
   }
}
