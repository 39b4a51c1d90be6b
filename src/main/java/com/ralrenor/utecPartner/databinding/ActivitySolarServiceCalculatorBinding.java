/*
 * Gives the solar service calculator screen typed access to its banner, average monthly bill
 * input, continue button, loader view and included toolbar binding. The implementation class maps
 * the inflated layout and passes every view to the constructor, which stores only those five.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivitySolarServiceCalculatorBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final ImageView banner;

  public final Button continueButton;

  public final EditText edtAvgMonthlyBill;

  /**
   * Binding of the included toolbar layout, not a plain view.
   */
  public final NewToolBarBinding header;

  public final UtecLoaderView utecLoaderView;

  /**
   * The other arguments, such as the bill labels, wrappers, separator and scroll view, are
   * accepted in the implementation's fixed order but not kept as fields.
   */
  public ActivitySolarServiceCalculatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout averageMonthlyBill, TextView averageMonthlyBillLabel,
      RelativeLayout averageMonthlyBillRl, TextView averageMonthlyBillUnit,
      RelativeLayout averageUnitConsumedWrapper, ImageView banner, Button continueButton,
      EditText edtAvgMonthlyBill, TextView followingDetailsText, NewToolBarBinding header,
      RelativeLayout mainLayout, ScrollView scrollview, View seperator1,
      UtecLoaderView utecLoaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.continueButton = continueButton;
    this.edtAvgMonthlyBill = edtAvgMonthlyBill;
    this.header = header;
    this.utecLoaderView = utecLoaderView;
  }
}
