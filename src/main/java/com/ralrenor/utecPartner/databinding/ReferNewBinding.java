/*
 * Defines the abstract binding for a service tile layout. It extends ViewDataBinding and exposes
 * the tile's outer ConstraintLayout as serviceItemTop, which the implementation supplies from the
 * root slot.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ReferNewBinding extends ViewDataBinding {
  /**
   * The superclass receives the binding component, root and local field count before
   * serviceItemTop is assigned.
   */
  public ReferNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comingSoonText, RelativeLayout maskLayout, ImageView selectedCheckbox,
      ConstraintLayout servcieItem, TextView servcieName, ImageView serviceImage,
      ConstraintLayout serviceItemTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceItemTop = serviceItemTop;
  }

  public final ConstraintLayout serviceItemTop;
}
