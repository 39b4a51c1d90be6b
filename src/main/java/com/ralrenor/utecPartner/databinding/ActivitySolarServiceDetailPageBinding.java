/*
 * Exposes the views of the solar service detail page as typed fields. These cover the download
 * options with a select-all checkbox and document list, add-on details, quotation and invoice
 * amounts, a title, a back button, a loader, and the nested binding for an included order details
 * row. The implementation class inflates and maps the layout and passes every view to the
 * constructor, which stores 17 of them. Here the header is a plain Toolbar view that is passed in
 * but not stored, unlike the screens where header is an included binding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivitySolarServiceDetailPageBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final CardView addOnDetailsCard;

  public final RecyclerView addOnDetailsOption;

  public final ImageView backButton;

  public final CardView downloadDetailCard;

  public final RecyclerView downloadDocRecyclerview;

  public final MaterialButton fileDownloadBtnView;

  public final TextView invoiceAmountValue;

  public final CardView invoiceDetailsCard;

  /**
   * Container that hosts the included order details row.
   */
  public final LinearLayout itemLinear;

  /**
   * Nested binding of the included row layout; the implementation runs, invalidates and sets the
   * lifecycle owner on it together with this binding.
   */
  public final RowOrderDetailsPaidBinding orderDetailLayout;

  public final TextView quotationAmountText;

  public final TextView quotationAmountValue;

  public final CardView quotationDetailsCard;

  public final TextView quotationDownload;

  public final CheckBox selectalldownloadCheckbox;

  public final TextView title;

  public final UtecLoaderView utecLoaderView;

  /**
   * Arguments come in the implementation's fixed order. The download button, arrow, relative
   * layouts, text labels, scroll view and separator are taken but not kept as fields.
   */
  public ActivitySolarServiceDetailPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView addOnDetailsCard, RecyclerView addOnDetailsOption,
      TextView addOnDetailsText, ImageView backButton, RelativeLayout downloadBtn,
      LinearLayout downloadButtonLayout, CardView downloadDetailCard,
      RelativeLayout downloadDetailsRelative, RelativeLayout downloadDetailsStaticView,
      RecyclerView downloadDocRecyclerview, ImageView downloadDownArrow,
      RelativeLayout downloadOnDetail, MaterialButton fileDownloadBtnView, Toolbar header,
      TextView invoiceAmountText, TextView invoiceAmountValue, CardView invoiceDetailsCard,
      LinearLayout itemLinear, RowOrderDetailsPaidBinding orderDetailLayout,
      TextView quotationAmountText, TextView quotationAmountValue, CardView quotationDetailsCard,
      TextView quotationDownload, ScrollView scrollview, CheckBox selectalldownloadCheckbox,
      View seprationLine1, TextView title, UtecLoaderView utecLoaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOnDetailsCard = addOnDetailsCard;
    this.addOnDetailsOption = addOnDetailsOption;
    this.backButton = backButton;
    this.downloadDetailCard = downloadDetailCard;
    this.downloadDocRecyclerview = downloadDocRecyclerview;
    this.fileDownloadBtnView = fileDownloadBtnView;
    this.invoiceAmountValue = invoiceAmountValue;
    this.invoiceDetailsCard = invoiceDetailsCard;
    this.itemLinear = itemLinear;
    this.orderDetailLayout = orderDetailLayout;
    this.quotationAmountText = quotationAmountText;
    this.quotationAmountValue = quotationAmountValue;
    this.quotationDetailsCard = quotationDetailsCard;
    this.quotationDownload = quotationDownload;
    this.selectalldownloadCheckbox = selectalldownloadCheckbox;
    this.title = title;
    this.utecLoaderView = utecLoaderView;
  }
}
