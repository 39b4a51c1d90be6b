/*
 * Defines the abstract binding for a referral list row. It holds a checkbox, a status image and
 * text, an incentive name, a type-and-date text, a points container with its text, and a
 * remind-or-refer-again text as final fields. The subclass fills them from the inflated tree, and
 * adapter code sets their content.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ReferralsNewItemBinding extends ViewDataBinding {
  /**
   * Parameters are alphabetical; the poinntsText argument is stored in the pointsText field.
   */
  public ReferralsNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout earnedPointsLayout, TextView incentiveName, TextView poinntsText,
      CheckBox referralItemCheck, TextView remindOrReferAgain, ImageView statusImage,
      TextView statusText, TextView typeAndDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.earnedPointsLayout = earnedPointsLayout;
    this.incentiveName = incentiveName;
    this.pointsText = poinntsText;
    this.referralItemCheck = referralItemCheck;
    this.remindOrReferAgain = remindOrReferAgain;
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.typeAndDate = typeAndDate;
  }

  public final LinearLayout earnedPointsLayout;

  public final TextView incentiveName;

  /**
   * Holds the view found under R.id.poinnts_text in the layout.
   */
  public final TextView pointsText;

  public final CheckBox referralItemCheck;

  public final TextView remindOrReferAgain;

  public final ImageView statusImage;

  public final TextView statusText;

  public final TextView typeAndDate;
}
