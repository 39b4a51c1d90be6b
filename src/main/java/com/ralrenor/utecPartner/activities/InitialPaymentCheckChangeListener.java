package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

/**
 * Shows or hides GST entry and gates the proceed button on it.
 */
public final class InitialPaymentCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final InitialPaymentActivity activity;

  public InitialPaymentCheckChangeListener(InitialPaymentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton b, boolean isChecked) {
    activity.gstValidationEnabled = isChecked;
    // While checked, proceed is clickable only once the GST field has text. Style 13 goes with
    // clickable and 15 with not clickable.
    if (isChecked) {
      activity.binding.gstLayout.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(activity.binding.gstEditText.getText())) {
        activity.binding.proceedButton.setClickable(true);
        HelperDataBundle.Companion.setButtonStyle(13, activity.binding.proceedButton);
      } else {
        activity.binding.proceedButton.setClickable(false);
        HelperDataBundle.Companion.setButtonStyle(15, activity.binding.proceedButton);
      }
    } else {
      // Unchecking clears the field and gstNumber and hides the errors, so no GST value is kept,
      // and proceed is enabled again.
      activity.binding.gstEditText.setText("");
      activity.gstNumber = null;
      activity.binding.gstErrorView.setVisibility(View.GONE);
      activity.binding.gstLayout.setVisibility(View.GONE);
      activity.binding.proceedButton.setClickable(true);
      HelperDataBundle.Companion.setButtonStyle(13, activity.binding.proceedButton);
      activity.binding.gstErrorView.setVisibility(View.GONE);
    }
  }
}
