/*
 * Holds typed references to the reference-image screen's views, including the binding of the
 * included app bar. Several fields are named differently from the layout ids; for example
 * ivAddUploadmanually is kept as addImageManually. The constructor takes twenty view arguments by
 * position and keeps fifteen of them. attachRelative, rlOr, tvOr, viewOne and viewTwo are accepted
 * but not stored.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivityThreedReferenceImageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * The included app bar's own binding. The implementation links it back to the containing binding
   * and forwards invalidation, pending checks, execution and the lifecycle owner to it.
   */
  public final AppBarBinding appBar;

  public final ImageView addImageDesignGallery;

  public final ImageView addImageManually;

  public final AppCompatImageView designGalleryDownArrow;

  public final AppCompatImageView referenceImageDownArrow;

  public final RelativeLayout sampleLayout;

  public final LinearLayout designGalleryUploadLayout;

  public final LinearLayout manualUploadLayout;

  public final ImageView nextArrow;

  public final ImageView prevArrow;

  public final RecyclerView designGalleryRecycler;

  public final RecyclerView manualUploadRecycler;

  public final TextView designGalleryLabel;

  public final TextView referenceImageLabel;

  public final UtecLoaderView loaderView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments arrive in the order the implementation passes its bindings array slots. Reordering
   * parameters here without changing that call would swap views of the same type silently.
   */
  public ActivityThreedReferenceImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarBinding appBar, RelativeLayout attachRelative,
      ImageView ivAddImagDesignGallery, ImageView ivAddUploadmanually,
      AppCompatImageView ivDesignGalleryDown, AppCompatImageView ivReferenceImgDown,
      RelativeLayout layoutSampleRv, LinearLayout llUploadDesignGallary,
      LinearLayout llUploadManually, ImageView nextArrowIv, ImageView prevArrowIv,
      RelativeLayout rlOr, RecyclerView rvDesignGallery, RecyclerView rvUploadmanually,
      TextView tvDesignGalleryLabel, TextView tvOr, TextView tvReferenceImgLabel,
      UtecLoaderView utecLoaderView, View viewOne, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.addImageDesignGallery = ivAddImagDesignGallery;
    this.addImageManually = ivAddUploadmanually;
    this.designGalleryDownArrow = ivDesignGalleryDown;
    this.referenceImageDownArrow = ivReferenceImgDown;
    this.sampleLayout = layoutSampleRv;
    this.designGalleryUploadLayout = llUploadDesignGallary;
    this.manualUploadLayout = llUploadManually;
    this.nextArrow = nextArrowIv;
    this.prevArrow = prevArrowIv;
    this.designGalleryRecycler = rvDesignGallery;
    this.manualUploadRecycler = rvUploadmanually;
    this.designGalleryLabel = tvDesignGalleryLabel;
    this.referenceImageLabel = tvReferenceImgLabel;
    this.loaderView = utecLoaderView;
  }
}
