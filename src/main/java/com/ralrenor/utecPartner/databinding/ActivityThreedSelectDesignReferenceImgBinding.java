/*
 * Holds typed references for the design reference-image picker screen. The constructor takes ten
 * views by position and keeps five, storing btnSave as saveButton, rvDesigns as designsRecycler
 * and uTechLoaderView as loaderView. header, image, textview, title and tvTitleLabel are accepted
 * but not kept.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivityThreedSelectDesignReferenceImgBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final Button saveButton;

  public final RelativeLayout emptyView;

  public final RecyclerView designsRecycler;

  public final UtecLoaderView loaderView;

  public ActivityThreedSelectDesignReferenceImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, Button btnSave, RelativeLayout emptyView,
      Toolbar header, ImageView image, RecyclerView rvDesigns, TextView textview, TextView title,
      TextView tvTitleLabel, UtecLoaderView uTechLoaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.saveButton = btnSave;
    this.emptyView = emptyView;
    this.designsRecycler = rvDesigns;
    this.loaderView = uTechLoaderView;
  }
}
