/*
 * Holds typed, final references to the views of one form layout. The views include a floor list,
 * plinth height inputs, an overhead water tank dropdown, car and bike parking tables with edit and
 * delete buttons, a free-text field and a loader. It also holds the nested bindings of two
 * included layouts. A concrete subclass looks the views up in the inflated layout and hands them
 * to the constructor, which copies them into the fields once. Nothing here reads or writes the
 * views after that.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrenor.utecPartner.views.UtecLoaderView;

/**
 * Abstract so that the subclass for this layout supplies the binding logic. Each field is public
 * final and marked non-null, so each must be assigned exactly once in the constructor below.
 */
public abstract class ActivityOtherRequirements3DBinding extends ViewDataBinding {
  @NonNull
  public final EditText additionalSpecsVal;

  /**
   * Typed as the included layout's own binding rather than a view, so that layout's views are
   * reached through this object.
   */
  @NonNull
  public final AppBarBinding appBar;

  /**
   * Also a nested binding, for the included bottom next/previous bar.
   */
  @NonNull
  public final IncludeBottomNextPrevLayoutBinding bottomLayout;

  @NonNull
  public final AppCompatButton btnAddBikeParking;

  @NonNull
  public final AppCompatButton btnAddCarParking;

  @NonNull
  public final ImageButton deleteBikes;

  @NonNull
  public final ImageButton deleteCars;

  @NonNull
  public final ImageButton editBikes;

  @NonNull
  public final ImageButton editCars;

  @NonNull
  public final EditText enterPlinthHeight;

  @NonNull
  public final TextView floorToFloorHeight;

  @NonNull
  public final ImageView floorToFloorHeightInfo;

  @NonNull
  public final LinearLayout layoutEditDeleteBikeParking;

  @NonNull
  public final LinearLayout layoutEditDeleteCarParking;

  @NonNull
  public final TableLayout layoutForBikeParking;

  @NonNull
  public final TableLayout layoutForCarParking;

  @NonNull
  public final TextView noOfBikes;

  @NonNull
  public final TextView noOfCars;

  @NonNull
  public final TextView overheadWatertank;

  @NonNull
  public final ImageView overheadWatertankInfo;

  @NonNull
  public final AutoCompleteTextView overheadWatertankSpinner;

  @NonNull
  public final TextView parkingForBike;

  @NonNull
  public final TextView parkingForCar;

  @NonNull
  public final TextView plinthHeight;

  @NonNull
  public final ImageView plinthHeightInfo;

  /**
   * Only the list widget is held here; no adapter or rows are attached in this code.
   */
  @NonNull
  public final RecyclerView rvFloorsList;

  @NonNull
  public final UtecLoaderView utecLoaderView;

  /**
   * Takes one argument per view that has an id in the layout, in the order the subclass passes
   * them. additionalSpecsSide2, plinthHeightWrapper, stateMain and title are accepted but not
   * stored, so those four views cannot be reached through this binding's fields.
   */
  public ActivityOtherRequirements3DBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView additionalSpecsSide2, EditText additionalSpecsVal,
      AppBarBinding appBar, IncludeBottomNextPrevLayoutBinding bottomLayout,
      AppCompatButton btnAddBikeParking, AppCompatButton btnAddCarParking, ImageButton deleteBikes,
      ImageButton deleteCars, ImageButton editBikes, ImageButton editCars,
      EditText enterPlinthHeight, TextView floorToFloorHeight, ImageView floorToFloorHeightInfo,
      LinearLayout layoutEditDeleteBikeParking, LinearLayout layoutEditDeleteCarParking,
      TableLayout layoutForBikeParking, TableLayout layoutForCarParking, TextView noOfBikes,
      TextView noOfCars, TextView overheadWatertank, ImageView overheadWatertankInfo,
      AutoCompleteTextView overheadWatertankSpinner, TextView parkingForBike, TextView parkingForCar,
      TextView plinthHeight, ImageView plinthHeightInfo, TextView plinthHeightWrapper,
      RecyclerView rvFloorsList, TextInputLayout stateMain, TextView title,
      UtecLoaderView utecLoaderView) {
    // Java requires this call first. ViewDataBinding records the binding component, the root view
    // and the number of local field slots it will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalSpecsVal = additionalSpecsVal;
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.btnAddBikeParking = btnAddBikeParking;
    this.btnAddCarParking = btnAddCarParking;
    this.deleteBikes = deleteBikes;
    this.deleteCars = deleteCars;
    this.editBikes = editBikes;
    this.editCars = editCars;
    this.enterPlinthHeight = enterPlinthHeight;
    this.floorToFloorHeight = floorToFloorHeight;
    this.floorToFloorHeightInfo = floorToFloorHeightInfo;
    this.layoutEditDeleteBikeParking = layoutEditDeleteBikeParking;
    this.layoutEditDeleteCarParking = layoutEditDeleteCarParking;
    this.layoutForBikeParking = layoutForBikeParking;
    this.layoutForCarParking = layoutForCarParking;
    this.noOfBikes = noOfBikes;
    this.noOfCars = noOfCars;
    this.overheadWatertank = overheadWatertank;
    this.overheadWatertankInfo = overheadWatertankInfo;
    this.overheadWatertankSpinner = overheadWatertankSpinner;
    this.parkingForBike = parkingForBike;
    this.parkingForCar = parkingForCar;
    this.plinthHeight = plinthHeight;
    this.plinthHeightInfo = plinthHeightInfo;
    this.rvFloorsList = rvFloorsList;
    this.utecLoaderView = utecLoaderView;
  }
}
