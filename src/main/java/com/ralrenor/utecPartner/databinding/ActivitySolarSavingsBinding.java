/*
 * Holds typed references to the views of the solar savings screen so screen code can fill in the
 * figures without looking views up by id. The implementation subclass inflates and maps the
 * layout, then hands every view to the constructor below. The constructor keeps only the value
 * fields, the subsidy label, the two disclaimer texts and the included toolbar binding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivitySolarSavingsBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final TextView annualSavingsValue;

  public final TextView capacityValue;

  public final TextView costValue;

  public final TextView disclaimerDesc;

  public final TextView disclaimerTitle;

  /**
   * Binding of the included toolbar layout rather than a plain view; the implementation class
   * drives its binding passes, invalidation and lifecycle owner.
   */
  public final NewToolBarBinding header;

  public final TextView monthSavingsValue;

  public final TextView paybackValue;

  public final TextView subsidyLabel;

  public final TextView subsidyValue;

  /**
   * Arguments arrive in the fixed order the implementation casts them. The labels, layouts, scroll
   * view and loader view are accepted but not stored here.
   */
  public ActivitySolarSavingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView annualSavingsLabel, TextView annualSavingsValue, TextView capacityLabel,
      TextView capacityValue, TextView costLabel, TextView costValue, TextView disclaimerDesc,
      LinearLayout disclaimerParentLl, TextView disclaimerTitle, NewToolBarBinding header,
      RelativeLayout mainLayout, TextView monthSavingsLabel, TextView monthSavingsValue,
      TextView paybackValue, LinearLayout savingsBifurcationLl, LinearLayout savingsSummaryCard,
      ScrollView scrollview, TextView subsidyLabel, TextView subsidyValue,
      UtecLoaderView utecLoaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annualSavingsValue = annualSavingsValue;
    this.capacityValue = capacityValue;
    this.costValue = costValue;
    this.disclaimerDesc = disclaimerDesc;
    this.disclaimerTitle = disclaimerTitle;
    this.header = header;
    this.monthSavingsValue = monthSavingsValue;
    this.paybackValue = paybackValue;
    this.subsidyLabel = subsidyLabel;
    this.subsidyValue = subsidyValue;
  }
}
