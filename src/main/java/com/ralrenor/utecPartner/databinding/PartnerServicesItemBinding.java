/*
 * Defines the abstract binding type for a service row that holds an image, a name, a chip group
 * and a divider view. The concrete subclass supplies the four views, and they stay as final fields
 * for adapters to fill in.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PartnerServicesItemBinding extends ViewDataBinding {
  /**
   * Views are stored exactly as passed; the subclass must pass them in this parameter order, which
   * differs from their slot order in the layout map.
   */
  public PartnerServicesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup cgServiceList, CircleImageView ivServiceImage, View lineOne,
      MaterialTextView tvServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cgServiceList = cgServiceList;
    this.ivServiceImage = ivServiceImage;
    this.lineOne = lineOne;
    this.tvServiceName = tvServiceName;
  }

  public static final int DEFAULT_INDEX = 0;

  public final ChipGroup cgServiceList;

  public final CircleImageView ivServiceImage;

  public final View lineOne;

  public final MaterialTextView tvServiceName;
}
