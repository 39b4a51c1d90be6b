/*
 * Defines the abstract binding for a home building service tile. It exposes seven views: a
 * checkbox image, a service image, a name, a coming-soon text, a mask layout, an inner servcieItem
 * container and the outer serviceItemTop container. The subclass passes them in and they stay
 * fixed for the binding's lifetime.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ReferNewHomeBuildingServicesItemBinding extends ViewDataBinding {
  /**
   * Parameters are in alphabetical order, and each one is stored in the field of the same name;
   * serviceItemTop is the root view supplied from slot 0.
   */
  public ReferNewHomeBuildingServicesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView comingSoonText, RelativeLayout maskLayout,
      ImageView selectedCheckbox, ConstraintLayout servcieItem, TextView servcieName,
      ImageView serviceImage, ConstraintLayout serviceItemTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comingSoonText = comingSoonText;
    this.maskLayout = maskLayout;
    this.selectedCheckbox = selectedCheckbox;
    this.servcieItem = servcieItem;
    this.servcieName = servcieName;
    this.serviceImage = serviceImage;
    this.serviceItemTop = serviceItemTop;
  }

  public final TextView comingSoonText;

  public final RelativeLayout maskLayout;

  public final ImageView selectedCheckbox;

  public final ConstraintLayout servcieItem;

  public final TextView servcieName;

  public final ImageView serviceImage;

  /**
   * Being the root, this is the view returned to the adapter that inflated the tile.
   */
  public final ConstraintLayout serviceItemTop;
}
