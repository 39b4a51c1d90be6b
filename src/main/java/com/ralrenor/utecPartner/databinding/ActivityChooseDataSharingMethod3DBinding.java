/*
 * Holds final references to the widgets of one inflated screen: two option cards, each with an
 * inner layout, an icon, a tick mark and view-more and view-less texts, plus a back button, a call
 * button, a title and a next button. A concrete subclass maps the layout's views into an indexed
 * array, casts each slot and passes them to the constructor here, so screen code can reach each
 * widget through a field without looking it up by id.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that only a subclass that knows which array slot holds which view can build it,
 * while callers keep working with this type.
 */
public abstract class ActivityChooseDataSharingMethod3DBinding extends ViewDataBinding {
  /**
   * Card, inner layout and icon of the all-types option; like every field here they are set once
   * in the constructor and cannot be reassigned.
   */
  public final CardView allTypesCard;

  public final ImageView allTypesIcon;

  public final RelativeLayout allTypesRl;

  public final ImageView backButton;

  public final ImageView callButton;

  public final ImageView completeInfoTick;

  public final ImageView fill4Tick;

  public final Button nextButton;

  public final RelativeLayout rectanglePlotRl;

  public final CardView rectangularPlotCard;

  public final ImageView rectangularPlotIcon;

  public final TextView title;

  public final TextView viewLess;

  public final TextView viewLessRectangle;

  public final TextView viewMoreAllTypes;

  public final TextView viewMoreDesc;

  public final TextView viewMoreDescRect;

  public final TextView viewMoreRectanglePlot;

  /**
   * The super call must come first so the base binding records the component, root and local field
   * count before any field is set. Each view argument is stored exactly as received, with no null
   * check, so the order in which the subclass passes arguments decides which widget each field
   * ends up holding.
   */
  public ActivityChooseDataSharingMethod3DBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView allTypesCard, ImageView allTypesIcon,
      RelativeLayout allTypesRl, ImageView backButton, ImageView callButton,
      ImageView completeInfoTick, TextView fill4, ImageView fill4Tick, TextView giveInfo,
      Toolbar header, Button nextButton, TextView promptAlltypes, TextView promptRectangle,
      TextView recommendAlltypes, RelativeLayout rectanglePlotRl, CardView rectangularPlotCard,
      ImageView rectangularPlotIcon, TextView title, TextView viewLess, TextView viewLessRectangle,
      TextView viewMoreAllTypes, TextView viewMoreDesc, TextView viewMoreDescRect,
      TextView viewMoreRectanglePlot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTypesCard = allTypesCard;
    this.allTypesIcon = allTypesIcon;
    this.allTypesRl = allTypesRl;
    this.backButton = backButton;
    this.callButton = callButton;
    this.completeInfoTick = completeInfoTick;
    this.fill4Tick = fill4Tick;
    this.nextButton = nextButton;
    this.rectanglePlotRl = rectanglePlotRl;
    this.rectangularPlotCard = rectangularPlotCard;
    this.rectangularPlotIcon = rectangularPlotIcon;
    this.title = title;
    this.viewLess = viewLess;
    this.viewLessRectangle = viewLessRectangle;
    this.viewMoreAllTypes = viewMoreAllTypes;
    this.viewMoreDesc = viewMoreDesc;
    this.viewMoreDescRect = viewMoreDescRect;
    this.viewMoreRectanglePlot = viewMoreRectanglePlot;
  }
}
