/*
 * Holds typed references to the views of the solar service mandatory details screen. These are the
 * roof area input with its label and spinner, the unit consumption input and label, the terrace
 * ownership radio group, the location update row and the building stage container. It also keeps
 * the continue button, the scroll view, the loader and a nested toolbar binding. Every view in the
 * layout arrives through the constructor in the order the implementation supplies, and only these
 * 14 are kept.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivitySolarServiceMandatoryPageBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final LinearLayout buildingStageLinear;

  public final Button continueButton;

  public final EditText roofArea;

  public final TextView roofAreaLabel;

  public final ScrollView scrollview;

  public final Spinner spinnerRoofArea;

  public final TextView terraceOwnedTextview;

  /**
   * The yes and no radio buttons are passed in but not stored, so here the terrace choice is
   * reachable only through this group.
   */
  public final RadioGroup terraceRadioGroup;

  /**
   * Binding of an included toolbar layout, held as a nested binding rather than as a view.
   */
  public final MandatoryItemToolBarBinding toolBar;

  public final EditText unitConsumed;

  public final TextView unitConsumedLabel;

  public final ConstraintLayout updateLocation;

  public final TextView updateLocationText;

  public final UtecLoaderView utecLoaderView;

  /**
   * Wrappers, relative layouts, separators and several text labels are accepted so the argument
   * list stays complete, but they are not stored.
   */
  public ActivitySolarServiceMandatoryPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView basicDetailsText, LinearLayout buildingStageLinear,
      Button continueButton, RelativeLayout mainLayout, RadioButton noTerraceOwned,
      RelativeLayout plotAreaRelative, EditText roofArea, TextView roofAreaLabel,
      RelativeLayout roofAreaRl, RelativeLayout roofAreaWrapper, ScrollView scrollview,
      View seperator, View seperator1, RelativeLayout serviceCheckRelative, TextView serviceDiffText,
      Spinner spinnerRoofArea, TextView terraceOwnedTextview, RadioGroup terraceRadioGroup,
      RelativeLayout terraceRadioRelative, TextView textview, MandatoryItemToolBarBinding toolBar,
      EditText unitConsumed, TextView unitConsumedLabel, RelativeLayout unitConsumedRelative,
      RelativeLayout unitConsumedRl, RelativeLayout unitConsumedWrapper, TextView unitLabel,
      ConstraintLayout updateLocation, TextView updateLocationText, UtecLoaderView utecLoaderView,
      RadioButton yesTerraceOwned) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildingStageLinear = buildingStageLinear;
    this.continueButton = continueButton;
    this.roofArea = roofArea;
    this.roofAreaLabel = roofAreaLabel;
    this.scrollview = scrollview;
    this.spinnerRoofArea = spinnerRoofArea;
    this.terraceOwnedTextview = terraceOwnedTextview;
    this.terraceRadioGroup = terraceRadioGroup;
    this.toolBar = toolBar;
    this.unitConsumed = unitConsumed;
    this.unitConsumedLabel = unitConsumedLabel;
    this.updateLocation = updateLocation;
    this.updateLocationText = updateLocationText;
    this.utecLoaderView = utecLoaderView;
  }
}
