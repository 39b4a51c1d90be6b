/*
 * Holds fourteen views of the car parking bottom sheet as public final fields: buttons, images,
 * radio buttons and texts. The constructor receives seventeen views in a fixed order; the two
 * container layouts and the radio group are passed but not stored. Several fields take new names,
 * so the assignment list is the one place linking a field to its parameter.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class CarParkingBottomSheetBinding extends ViewDataBinding {
  /**
   * Set in the static block below, so it is not a compile-time constant and is read at run time.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageButton crossButton;

  /**
   * The three image fields come from imgCovered, imgGarage and imgOpen.
   */
  @NonNull
  public final ImageFilterView coveredImage;

  @NonNull
  public final ImageFilterView garageImage;

  @NonNull
  public final ImageFilterView openImage;

  @NonNull
  public final ImageButton minusButton;

  @NonNull
  public final ImageButton plusButton;

  /**
   * The Impl passes slot 0, the root RelativeLayout of the sheet, into this field.
   */
  @NonNull
  public final RelativeLayout rainHarvestingSection;

  @NonNull
  public final RadioButton coveredRadio;

  @NonNull
  public final RadioButton garageRadio;

  @NonNull
  public final RadioButton openRadio;

  /**
   * From the parameter named text; headingText and noOfCarsText come from textHeading and
   * textNoOfCars.
   */
  @NonNull
  public final TextView bodyText;

  @NonNull
  public final AppCompatTextView headingText;

  @NonNull
  public final TextView noOfCarsText;

  static {
    DEFAULT_VALUE = 0;
  }

  public CarParkingBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueButton, ImageButton crossButton, ImageFilterView imgCovered,
      ImageFilterView imgGarage, ImageFilterView imgOpen, LinearLayout layoutGarage,
      TableLayout layoutNoOfCars, ImageButton minusButton, ImageButton plusButton,
      RadioGroup radioGroupCarParking, RelativeLayout rainHarvestingSection, RadioButton rbCovered,
      RadioButton rbGarage, RadioButton rbOpen, TextView text, AppCompatTextView textHeading,
      TextView textNoOfCars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.crossButton = crossButton;
    this.coveredImage = imgCovered;
    this.garageImage = imgGarage;
    this.openImage = imgOpen;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.rainHarvestingSection = rainHarvestingSection;
    this.coveredRadio = rbCovered;
    this.garageRadio = rbGarage;
    this.openRadio = rbOpen;
    this.bodyText = text;
    this.headingText = textHeading;
    this.noOfCarsText = textNoOfCars;
  }
}
