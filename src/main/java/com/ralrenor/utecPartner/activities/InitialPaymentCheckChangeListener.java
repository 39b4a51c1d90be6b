/*
 * Toggles GST entry on the initial payment screen from a checkbox, recording the choice in
 * gstValidationEnabled and setting the pay button's clickability and style to match.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

public final class InitialPaymentCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final InitialPaymentActivity activity;

  public InitialPaymentCheckChangeListener(InitialPaymentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton b, boolean isChecked) {
    activity.gstValidationEnabled = isChecked;
    if (isChecked) {
      activity.binding.gstLayout.setVisibility(View.VISIBLE);
      // When checked, pay is clickable only if a GST number is already typed, so reopening the
      // section with text still in the field keeps payment possible.
      if (!TextUtils.isEmpty(activity.binding.etGstNumber.getText())) {
        activity.binding.btnPay.setClickable(true);
        HelperDataBundle.Companion.setVioletButtonState(13, activity.binding.btnPay);
      } else {
        activity.binding.btnPay.setClickable(false);
        HelperDataBundle.Companion.setVioletButtonState(15, activity.binding.btnPay);
      }
    } else {
      // Unchecking discards any entered GST number, clearing both the field text and the stored
      // gstNumber, hides its error, and always re-enables pay.
      activity.binding.etGstNumber.setText("");
      activity.gstNumber = null;
      activity.binding.tvGstError.setVisibility(View.GONE);
      activity.binding.gstLayout.setVisibility(View.GONE);
      activity.binding.btnPay.setClickable(true);
      HelperDataBundle.Companion.setVioletButtonState(13, activity.binding.btnPay);
      activity.binding.tvGstError.setVisibility(View.GONE);
    }
  }
}
