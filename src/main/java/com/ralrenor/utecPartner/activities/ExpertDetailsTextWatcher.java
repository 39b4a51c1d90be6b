package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.android.tools.r8.AppHelpers;

/**
 * Switches between the verify prompt and the verified icon while the email field is edited.
 */
public class ExpertDetailsTextWatcher implements TextWatcher {
  public final ExpertPersonalDetailsActivity activity;

  public ExpertDetailsTextWatcher(ExpertPersonalDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // Check if pendingLabel exists and the emailEdit text matches pendingLabel
    if (!TextUtils.isEmpty(activity.pendingLabel) && activity.pendingLabel.equals(activity.emailEdit.getText().toString().trim()) && activity.pendingFlag) {
      // The icon shows only while pendingFlag is set and the trimmed email equals pendingLabel.
      // Any edit away from that value falls through to the prompt logic below.
      activity.verifyText.setVisibility(View.GONE);
      activity.verifiedIcon.setVisibility(View.VISIBLE);
    } else {
      // If the text length is greater than 1, show verifyText and hide verifiedIcon
      if (AppHelpers.lengthOfText(activity.emailEdit) > 1) {
        activity.verifyText.setVisibility(View.VISIBLE);
        activity.verifiedIcon.setVisibility(View.GONE);
      } else {
        // If text length is 1 or less, hide both verifyText and verifiedIcon
        activity.verifyText.setVisibility(View.GONE);
        activity.verifiedIcon.setVisibility(View.GONE);
      }
    }
  }
}
