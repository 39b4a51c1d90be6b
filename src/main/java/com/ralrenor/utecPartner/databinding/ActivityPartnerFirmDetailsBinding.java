/*
 * Holds the views of a firm-details form: a name text field, a logo image with delete and retry
 * icons, a progress bar, a continue button, a loader and the nested binding of an included
 * toolbar. The subclass supplies every view to the constructor, which keeps eight of them as
 * public final fields.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivityPartnerFirmDetailsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  /**
   * Typed as the toolbar's own binding, so the toolbar's views are reached through this object.
   */
  @NonNull
  public final NewToolBarBinding appBar;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView firmLogo;

  @NonNull
  public final TextInputEditText firmNameEditText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView retryImage;

  @NonNull
  public final UtecLoaderView utecLoaderView;

  /**
   * Accepts sixteen views in the subclass's order. certificateRelative, firmNameLayout,
   * profilePhotoTextview, saveButtonLl, tvSupportFormat, uploadDocRelative, view2 and view3 are
   * taken but not stored, so only the eight fields above are reachable.
   */
  public ActivityPartnerFirmDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewToolBarBinding appBar, RelativeLayout certificateRelative,
      MaterialButton continueButton, ImageView deleteImage, ImageView firmLogo,
      TextInputEditText firmNameEditText, TextInputLayout firmNameLayout,
      MaterialTextView profilePhotoTextview, ProgressBar progressBar, ImageView retryImage,
      LinearLayout saveButtonLl, MaterialTextView tvSupportFormat, RelativeLayout uploadDocRelative,
      UtecLoaderView utecLoaderView, View view2, View view3) {
    // Java requires this first. The base records the component, the root and the number of local
    // field slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.continueButton = continueButton;
    this.deleteImage = deleteImage;
    this.firmLogo = firmLogo;
    this.firmNameEditText = firmNameEditText;
    this.progressBar = progressBar;
    this.retryImage = retryImage;
    this.utecLoaderView = utecLoaderView;
  }
}
