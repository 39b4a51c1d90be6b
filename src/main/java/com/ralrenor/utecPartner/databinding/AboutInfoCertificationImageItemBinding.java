/*
 * Abstract data-binding base that forwards the binding component, root and local field count to
 * ViewDataBinding and keeps six of its constructor's views (four ImageViews, a ProgressBar and the
 * cardView layout) as final fields.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AboutInfoCertificationImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView attachImage;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView retryImage;

  /**
   * Parameters are positional: cardView and parent are both ConstraintLayout and only cardView is
   * stored, so swapping those two arguments would keep the wrong layout.
   */
  public AboutInfoCertificationImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addImage, ImageView attachImage,
      ConstraintLayout cardView, ImageView deleteImage, ConstraintLayout parent,
      ProgressBar progressBar, ImageView retryImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.attachImage = attachImage;
    this.cardView = cardView;
    this.deleteImage = deleteImage;
    this.progressBar = progressBar;
    this.retryImage = retryImage;
  }
}
