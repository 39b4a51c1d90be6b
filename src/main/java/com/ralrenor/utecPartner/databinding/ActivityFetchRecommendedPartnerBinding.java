/*
 * Holds final references to a partner result screen's widgets: an included toolbar binding, a
 * searching layout, a continue button layout and its card, two circular images, amount and name
 * texts, a loader view and an included vendor list item binding. A concrete subclass supplies the
 * views in the constructor's parameter order, and the constructor stores each one in a field.
 * Several fields take names that differ from their parameters.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityFetchRecommendedPartnerBinding extends ViewDataBinding {
  /**
   * Binding of an included toolbar layout rather than a plain view; the vendorItem field below is
   * likewise a nested binding.
   */
  public final NewToolBarBinding appBar;

  public final ConstraintLayout searchingPartnerLayout;

  public final LinearLayout continueButton;

  public final MaterialCardView layoutSaveButton;

  public final CircleImageView partnerImage;

  public final CircleImageView partnerProfile;

  public final MaterialTextView textAmount;

  public final TextView foundPartnerText;

  public final MaterialTextView partnerName;

  public final UtecLoaderView utecLoaderView;

  public final VendorListItemBinding vendorItem;

  /**
   * Field names do not always match parameter names: clSearchingPartner goes to
   * searchingPartnerLayout, tvFoundPartnerBasedOnPrefrence to foundPartnerText and tvPartnerName
   * to partnerName. Search by parameter name when tracing where a view comes from.
   */
  public ActivityFetchRecommendedPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewToolBarBinding appBar, ConstraintLayout clSearchingPartner,
      LinearLayout continueButton, MaterialCardView layoutSaveButton,
      CircleImageView partnerImage, CircleImageView partnerProfile,
      MaterialTextView textAmount, TextView tvFoundPartnerBasedOnPrefrence,
      MaterialTextView tvPartnerName, UtecLoaderView utecLoaderView,
      VendorListItemBinding vendorItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.searchingPartnerLayout = clSearchingPartner;
    this.continueButton = continueButton;
    this.layoutSaveButton = layoutSaveButton;
    this.partnerImage = partnerImage;
    this.partnerProfile = partnerProfile;
    this.textAmount = textAmount;
    this.foundPartnerText = tvFoundPartnerBasedOnPrefrence;
    this.partnerName = tvPartnerName;
    this.utecLoaderView = utecLoaderView;
    this.vendorItem = vendorItem;
  }

  public static final int includeIndex = 0;
}
