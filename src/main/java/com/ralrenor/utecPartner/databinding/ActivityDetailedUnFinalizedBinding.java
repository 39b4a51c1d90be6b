/*
 * Holds final references to the widgets of a detail screen that other code uses: an add-on card
 * with its list, an image carousel, an included order-details binding, a status text and texts for
 * the item's name, plot area and date. A concrete subclass maps every view in the layout and
 * passes all 32 view arguments in a fixed order. Eight of them are kept as fields.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synnapps.carouselview.CarouselView;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivityDetailedUnFinalizedBinding extends ViewDataBinding {
  public final CardView addOnDetailsCard;

  public final RecyclerView addOnDetailsOption;

  public final CarouselView carouselView;

  /**
   * Binding of an included row_order_details_paid layout rather than a plain view; its own fields
   * give access to the order rows.
   */
  public final RowOrderDetailsPaidBinding orderDetails;

  public final TextView serviceStatus;

  public final TextView txtDate;

  public final TextView txtItemName;

  public final TextView txtItemPlotArea;

  /**
   * The base binding must be initialised first. Each kept field takes the argument with the same
   * name, so reordering parameters of the same type would silently swap widgets without any
   * compile error.
   */
  public ActivityDetailedUnFinalizedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView addOnDetailsCard, RecyclerView addOnDetailsOption,
      TextView addOnDetailsText, ImageView backButton, ConstraintLayout bottomLayout,
      CardView card, CarouselView carouselView, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayoutFinalize, TextView dePlanPrice, TextView downloadInvoice,
      RelativeLayout emptyView, FrameLayout frameMenu, LinearLayout frameTitle, Toolbar header,
      ImageView image, ImageView imgCheck, ImageView imgDate, TextView lblEstimateFinalize,
      ImageView menuIcon, TextView msgText, RowOrderDetailsPaidBinding orderDetails,
      TextView serviceStatus, View timelineCard, TextView title, TextView txtDate,
      TextView txtItemName, TextView txtItemPlotArea, ImageView uploadIcon, TextView uploadText,
      UtecLoaderView utecLoaderView, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOnDetailsCard = addOnDetailsCard;
    this.addOnDetailsOption = addOnDetailsOption;
    this.carouselView = carouselView;
    this.orderDetails = orderDetails;
    this.serviceStatus = serviceStatus;
    this.txtDate = txtDate;
    this.txtItemName = txtItemName;
    this.txtItemPlotArea = txtItemPlotArea;
  }

  public static final int includeIndex = 0;
}
