/*
 * Holds five views of the call_popup layout as public final fields and inflates that layout into a
 * fresh binding. The constructor receives nine views but keeps the icon, root layout, both cards
 * and close button.
 */
package com.ralrenor.utecPartner.databinding;

import com.ralrenor.utecPartner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CallPopupBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final ConstraintLayout callPopupLayout;

  @NonNull
  public final CardView callUsCard;

  @NonNull
  public final CardView chatWithUsCard;

  @NonNull
  public final ImageView closeButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public CallPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView callImg, ConstraintLayout callPopup, TextView callText, CardView callUsCard,
      ImageView chatImg, TextView chatText, CardView chatWithUsCard, ImageView closeButton,
      LinearLayout infoLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    // callIcon is the parameter callImg and callPopupLayout is callPopup; the rest keep their
    // parameter names.
    this.callIcon = callImg;
    this.callPopupLayout = callPopup;
    this.callUsCard = callUsCard;
    this.chatWithUsCard = chatWithUsCard;
    this.closeButton = closeButton;
  }

    public static CallPopupBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false returns a root not added to any view group, so the
        // caller must place it, e.g. in a dialog.
        return ViewDataBinding.inflateInternal(inflater, R.layout.call_popup, null, false, null);
    }
}
