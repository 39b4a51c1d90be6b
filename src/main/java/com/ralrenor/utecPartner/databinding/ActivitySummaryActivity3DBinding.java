/*
 * Holds final, typed references to the summary screen's views, so the code driving the screen can
 * fill, show and toggle them directly. The constructor receives the whole mapped view set in one
 * positional call and copies the references into fields. Nothing here binds data, so everything
 * the screen shows comes from code that writes to these views after construction. The class is
 * abstract, so only a subclass can supply the views.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.views.UtecLoaderView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ActivitySummaryActivity3DBinding extends ViewDataBinding {

  /**
   * Assigned in the static block, not inline, so it is not a compile-time constant. Other classes
   * therefore read it at run time instead of copying 0 into their own code.
   */
  public static final int DEFAULT_VALUE;

  public final ImageView arrowCall;

  public final ImageView arrowHome;

  public final ImageView arrowPlot;

  public final ImageView backButton;

  public final LinearLayout bikeParkLayout;

  public final TextView bikeParkingType;

  public final LinearLayout carParkLayout;

  public final CardView cardPrimary;

  public final CardView cardSecondary;

  public final TextView dateVal;

  public final ImageView editDateTime;

  public final ImageView editMainRoad;

  public final ImageView editNumFloors;

  public final ImageView editPlotShape;

  public final ImageView editRoughImages;

  /**
   * These are collapsible containers from the cachapa ExpandableLayout library. Each view holds
   * its own expanded state, so callers expand or collapse them through these references.
   */
  public final ExpandableLayout expandableLayout1;

  public final ExpandableLayout expandableLayout2;

  public final ExpandableLayout expandableLayout3;

  public final ImageView ivEditBudgetRequirements;

  public final ImageView ivEditColorPalette;

  public final ImageView ivEditOtherRequirements;

  public final ImageView ivEditReferenceImage;

  public final LinearLayout layoutParking;

  public final View line2;

  public final TextView locationVal;

  public final LinearLayout lvDownloadReport;

  public final TextView mainRoadVal;

  /**
   * This is the only editable field here. Its text can change through user input, so read it back
   * rather than assuming it still holds what was set.
   */
  public final EditText nameValue;

  public final TextView numFloorsVal;

  public final TextView plotAreaVal;

  public final ConstraintLayout plotRl;

  public final TextView plotShape;

  public final TextView purposeVal;

  /**
   * A RecyclerView shows nothing until an adapter is attached, and this class attaches none to any
   * of the four lists.
   */
  public final RecyclerView roughImagesRecycler;

  public final RecyclerView rvOtherRequirements;

  public final RecyclerView rvReferenceImage;

  public final RecyclerView siteRecycler;

  public final CardView styleQuizCard;

  public final Button summaryButton;

  public final TextView timeVal;

  public final TextView tvBudgetRequirementsVal;

  public final TextView tvCarParkType;

  public final TextView tvCarParkTypeVal;

  public final TextView tvDownloadStyleQuizReport;

  public final TextView tvOverHeadTankVal;

  public final TextView tvParkingDetailsText;

  public final TextView tvPlinthHeightVal;

  public final TextView tvPrimaryColourVal;

  public final TextView tvSecondaryColourVal;

  public final TextView txtBikeParkingValue;

  public final UtecLoaderView utecLoaderView;

  public final TextView viewReport;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments are matched by position. Two views of the same type passed in swapped order, such as
   * two ImageViews, still compile but end up in the wrong fields.
   */
  public ActivitySummaryActivity3DBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowCall, ImageView arrowHome, ImageView arrowPlot,
      AppCompatImageView arrowRight, ImageView backButton, LinearLayout bikeParkLayout,
      TextView bikeParkingType, LinearLayout callDetailsCard, RelativeLayout callDetailsRl,
      LinearLayout carParkLayout, CardView cardPrimary, CardView cardSecondary,
      AppCompatImageView compDirection, TextView dateOfCall, TextView dateVal, TextView downloadSummary,
      ImageView editDateTime, ImageView editMainRoad, ImageView editNumFloors, ImageView editPlotShape,
      ImageView editRoughImages, ExpandableLayout expandableLayout1, ExpandableLayout expandableLayout2,
      ExpandableLayout expandableLayout3, Toolbar header, TextView homeDetails, LinearLayout homeDetailsCard,
      RelativeLayout homeDetailsContent, RelativeLayout homeDetailsRl, ImageView ivEditBudgetRequirements,
      ImageView ivEditColorPalette, ImageView ivEditOtherRequirements, ImageView ivEditReferenceImage,
      LinearLayout layoutParking, View line1, View line2, View line3, View line4, View line5,
      LinearLayout linearLayout, LinearLayout linearLayoutThree, LinearLayout linearLayoutTwo,
      TextView locationTxt, TextView locationVal, LinearLayout lvColorPalette, LinearLayout lvDownloadReport,
      LinearLayout lvOtherRequirementsThree, TextView mainRoadVal, TextView nameText, EditText nameValue,
      TextView numFloorsTxt, TextView numFloorsVal, TextView plotAreaVal, RelativeLayout plotDetailImages,
      TextView plotDetails, RelativeLayout plotDetails1, LinearLayout plotDetailsCard,
      RelativeLayout plotDetailsContent, RelativeLayout plotDetailsRl, AppCompatImageView plotImage,
      ConstraintLayout plotRl, TextView plotShape, TextView purposeVal, TextView reviewFinalise,
      RecyclerView roughImagesRecycler, TextView roughImagesTxt, RecyclerView rvOtherRequirements,
      RecyclerView rvReferenceImage, TextView sharePdf, TextView sideFour, AppCompatImageView sideFourImage,
      LinearLayout sideFourLinear, TextView sideFourVal, TextView sideOne, AppCompatImageView sideOneImage,
      LinearLayout sideOneLinear, TextView sideOnePlotText, TextView sideOneVal, TextView sideThree,
      AppCompatImageView sideThreeImage, LinearLayout sideThreeLinear, TextView sideThreeVal, TextView sideTwo,
      AppCompatImageView sideTwoImage, LinearLayout sideTwoLinear, TextView sideTwoVal, RecyclerView siteRecycler,
      TextView strCallDetails, CardView styleQuizCard, Button summaryButton, TextView timeOfCall,
      TextView timeVal, TextView title, TextView tvBudgetRequirements, TextView tvBudgetRequirementsVal,
      TextView tvCarParkType, TextView tvCarParkTypeVal, TextView tvColourPaletteText,
      TextView tvDownloadStyleQuizReport, TextView tvOtherRequirementsText, TextView tvOverHeadTankVal,
      TextView tvParkingDetailsText, TextView tvPlinthHeightVal, TextView tvPlotDirection,
      TextView tvPrimaryColourVal, TextView tvReferenceImageText, TextView tvSecondaryColourVal,
      TextView txtBikeParkingValue, UtecLoaderView utecLoaderView, TextView viewReport) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    // Every final field must be assigned exactly once in this constructor or the class does not
    // compile, so adding a field means adding both a parameter and an assignment here.
    this.arrowCall = arrowCall;
    this.arrowHome = arrowHome;
    this.arrowPlot = arrowPlot;
    this.backButton = backButton;
    this.bikeParkLayout = bikeParkLayout;
    this.bikeParkingType = bikeParkingType;
    this.carParkLayout = carParkLayout;
    this.cardPrimary = cardPrimary;
    this.cardSecondary = cardSecondary;
    this.dateVal = dateVal;
    this.editDateTime = editDateTime;
    this.editMainRoad = editMainRoad;
    this.editNumFloors = editNumFloors;
    this.editPlotShape = editPlotShape;
    this.editRoughImages = editRoughImages;
    this.expandableLayout1 = expandableLayout1;
    this.expandableLayout2 = expandableLayout2;
    this.expandableLayout3 = expandableLayout3;
    this.ivEditBudgetRequirements = ivEditBudgetRequirements;
    this.ivEditColorPalette = ivEditColorPalette;
    this.ivEditOtherRequirements = ivEditOtherRequirements;
    this.ivEditReferenceImage = ivEditReferenceImage;
    this.layoutParking = layoutParking;
    this.line2 = line2;
    this.locationVal = locationVal;
    this.lvDownloadReport = lvDownloadReport;
    this.mainRoadVal = mainRoadVal;
    this.nameValue = nameValue;
    this.numFloorsVal = numFloorsVal;
    this.plotAreaVal = plotAreaVal;
    this.plotRl = plotRl;
    this.plotShape = plotShape;
    this.purposeVal = purposeVal;
    this.roughImagesRecycler = roughImagesRecycler;
    this.rvOtherRequirements = rvOtherRequirements;
    this.rvReferenceImage = rvReferenceImage;
    this.siteRecycler = siteRecycler;
    this.styleQuizCard = styleQuizCard;
    this.summaryButton = summaryButton;
    this.timeVal = timeVal;
    this.tvBudgetRequirementsVal = tvBudgetRequirementsVal;
    this.tvCarParkType = tvCarParkType;
    this.tvCarParkTypeVal = tvCarParkTypeVal;
    this.tvDownloadStyleQuizReport = tvDownloadStyleQuizReport;
    this.tvOverHeadTankVal = tvOverHeadTankVal;
    this.tvParkingDetailsText = tvParkingDetailsText;
    this.tvPlinthHeightVal = tvPlinthHeightVal;
    this.tvPrimaryColourVal = tvPrimaryColourVal;
    this.tvSecondaryColourVal = tvSecondaryColourVal;
    this.txtBikeParkingValue = txtBikeParkingValue;
    this.utecLoaderView = utecLoaderView;
    this.viewReport = viewReport;
  }
}
