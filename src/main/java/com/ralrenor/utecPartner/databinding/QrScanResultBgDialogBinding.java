/*
 * Defines the abstract binding for the QR scan result dialog layout: one image and four text views
 * held as final fields. The implementation subclass fills them from the inflated view tree, and
 * the dialog code then sets their content directly.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QrScanResultBgDialogBinding extends ViewDataBinding {
  /**
   * Parameters are in alphabetical order of field name; the subclass must cast each slot to the
   * matching position.
   */
  public QrScanResultBgDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView pointsText, TextView productDetail, TextView textSubmitIfNotApproved,
      TextView viewPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.pointsText = pointsText;
    this.productDetail = productDetail;
    this.textSubmitIfNotApproved = textSubmitIfNotApproved;
    this.viewPoints = viewPoints;
  }

  public static final int DEFAULT_INDEX = 0;

  public final ImageView image;

  public final TextView pointsText;

  public final TextView productDetail;

  public final TextView textSubmitIfNotApproved;

  public final TextView viewPoints;
}
