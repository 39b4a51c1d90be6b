/*
 * Declares the typed binding for the payment-success screen. The constructor accepts its seven
 * views but stores none, passing only the component, root and field count to ViewDataBinding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivityThreedPaymentSuccessBinding extends ViewDataBinding {
  public ActivityThreedPaymentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, TextView downloadReceipt, ImageView image,
      TextView paymentTeam, TextView title, TextView trackRequest,
      UtecLoaderView utecLoaderView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
