/*
 * Holds final references to a color palette screen's widgets: an included app bar binding, two
 * matching sections that each have an expandable layout, an arrow, header and value layouts and
 * two RecyclerViews, plus left and right arrows and a loader view. A concrete subclass creates the
 * included binding and the views, then passes them to the constructor in a fixed order. The
 * included app bar is itself a ViewDataBinding, so the subclass must forward rebinds and lifecycle
 * changes to it.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.views.UtecLoaderView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ActivityColorPaletteActivity3DBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar rather than a plain view; its widgets are reached through its
   * own fields.
   */
  public final AppBarBinding appBar;

  /**
   * The primary and secondary sections mirror each other field for field, so a change to one
   * usually needs the same change to the other.
   */
  public final ExpandableLayout expandableLayoutPrimary;

  public final ExpandableLayout expandableLayoutSecondary;

  public final ImageView ivPrimaryArrow;

  public final ImageView ivSecondaryArrow;

  public final ImageView leftArrow;

  public final LinearLayout lvPrimary;

  public final LinearLayout lvSecondary;

  public final LinearLayout lvValPrimary;

  public final LinearLayout lvValSecondary;

  public final ImageView rightArrow;

  public final RecyclerView rvPrimaryColorList;

  public final RecyclerView rvPrimaryColorVal;

  public final RecyclerView rvSecondaryColorList;

  public final RecyclerView rvSecondaryColorVal;

  public final UtecLoaderView utecLoaderView;

  /**
   * The super call must run first; each kept field takes the argument of the same name with no
   * check, so the order of the subclass's casts decides which widget every field holds.
   */
  public ActivityColorPaletteActivity3DBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarBinding appBar, ExpandableLayout expandableLayoutPrimary,
      ExpandableLayout expandableLayoutSecondary, ImageView ivPrimaryArrow,
      ImageView ivSecondaryArrow, ImageView ivThreeDSampleImage, ImageView leftArrow,
      LinearLayout lvColorSample, LinearLayout lvPrimary, LinearLayout lvSecondary,
      LinearLayout lvValPrimary, LinearLayout lvValSecondary, ImageView rightArrow,
      RecyclerView rvPrimaryColorList, RecyclerView rvPrimaryColorVal,
      RecyclerView rvSecondaryColorList, RecyclerView rvSecondaryColorVal, TextView tvPrimaryColor,
      TextView tvSecondaryColor, TextView tvText, UtecLoaderView utecLoaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.expandableLayoutPrimary = expandableLayoutPrimary;
    this.expandableLayoutSecondary = expandableLayoutSecondary;
    this.ivPrimaryArrow = ivPrimaryArrow;
    this.ivSecondaryArrow = ivSecondaryArrow;
    this.leftArrow = leftArrow;
    this.lvPrimary = lvPrimary;
    this.lvSecondary = lvSecondary;
    this.lvValPrimary = lvValPrimary;
    this.lvValSecondary = lvValSecondary;
    this.rightArrow = rightArrow;
    this.rvPrimaryColorList = rvPrimaryColorList;
    this.rvPrimaryColorVal = rvPrimaryColorVal;
    this.rvSecondaryColorList = rvSecondaryColorList;
    this.rvSecondaryColorVal = rvSecondaryColorVal;
    this.utecLoaderView = utecLoaderView;
  }

  public static final int includeIndex = 0;
}
