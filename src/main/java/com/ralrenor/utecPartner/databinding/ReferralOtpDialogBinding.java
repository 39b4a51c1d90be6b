/*
 * Defines the abstract binding type for the referral OTP dialog layout, passing the component,
 * root and local field count to ViewDataBinding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public abstract class ReferralOtpDialogBinding extends ViewDataBinding {
  /**
   * Receives a PinEntryEditText and four text views from the implementation in this parameter
   * order.
   */
  public ReferralOtpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView resend, TextView submitOtp, TextView timer, PinEntryEditText txtPinEntry,
      TextView txtView4) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
