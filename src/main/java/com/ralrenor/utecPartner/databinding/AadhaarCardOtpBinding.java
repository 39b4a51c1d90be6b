/*
 * Abstract data-binding base that forwards the binding component, root view and local field count
 * to ViewDataBinding and keeps five of the views handed to its constructor as non-null final
 * fields for direct access.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class AadhaarCardOtpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final PinEntryEditText pinEntry;

  @NonNull
  public final TextView verifyAadharCardText;

  /**
   * Arguments bind by position and several share a type, so reordering them would silently store
   * the wrong view; fields are renamed on assignment, for example edit becomes editLayout and
   * txtPinEntry becomes pinEntry.
   */
  public AadhaarCardOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout constructionDetails, LinearLayout edit, RelativeLayout relLayout,
      TextView resend, TextView timer, PinEntryEditText txtPinEntry, TextView txtView,
      TextView txtView1, TextView txtView4, UtecLoaderView utecLoaderView,
      TextView verifyAadharCardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLayout = edit;
    this.resendText = resend;
    this.timerText = timer;
    this.pinEntry = txtPinEntry;
    this.verifyAadharCardText = verifyAadharCardText;
  }
}
