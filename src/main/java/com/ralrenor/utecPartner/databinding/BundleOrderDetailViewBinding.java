/*
 * Base type for the order detail view binding; its constructor takes the root and every mapped
 * view but passes only the component, root and field count on to ViewDataBinding, keeping no view
 * fields.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BundleOrderDetailViewBinding extends ViewDataBinding {

  /**
   * Fifteen TextView parameters in a row mean a swapped argument still compiles.
   */
  public BundleOrderDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountPaidText, TextView amountPaidValue, TextView date, TextView discountText,
      TextView discountValue, TextView downloadInvoice, TextView downloadReceipt,
      TextView netAmountText, TextView netAmountValue, TextView orderDetailText,
      TextView orderPaidAmount, TextView subtotalText, TextView subtotalValue,
      TextView taxesText, TextView taxesValue, ImageView upwardArrow, View viewDivider1,
      View viewDivider2, View viewDivider3) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
