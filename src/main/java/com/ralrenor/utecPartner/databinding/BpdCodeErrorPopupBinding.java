/*
 * Gives typed access to the button, images and message text of the bpd_code_error_popup layout.
 * bind attaches to an already inflated view of that layout, and BpdCodeErrorPopupBindingImpl
 * supplies the views from the mapped layout.
 */
package com.ralrenor.utecPartner.databinding;

import com.ralrenor.utecPartner.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BpdCodeErrorPopupBinding extends ViewDataBinding {
  /**
   * Assigned in the static block, not in its declaration, so it is not a compile-time constant and
   * readers fetch it at run time.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final Button scanQrCodeButton;

  @NonNull
  public final ImageView closePopupIcon;

  @NonNull
  public final ImageView statusImageQr;

  @NonNull
  public final TextView messageText;

  static {
    DEFAULT_VALUE = 0;
  }

  public BpdCodeErrorPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnScanQrCode, ImageView ivClosePopup, ImageView ivStatusImageQr, TextView tvMessage,
      TextView tvPleaseTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanQrCodeButton = btnScanQrCode;
    this.closePopupIcon = ivClosePopup;
    this.statusImageQr = ivStatusImageQr;
    this.messageText = tvMessage;
  }

    public static BpdCodeErrorPopupBinding bind(View view) {
        return (BpdCodeErrorPopupBinding) ViewDataBinding.bind(null, view, R.layout.bpd_code_error_popup);
    }
}
