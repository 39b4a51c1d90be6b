/*
 * Defines the abstract binding for the recommended packages section, which holds its LinearLayout
 * container, a RecyclerView of bundles and a title text view. The concrete subclass provides all
 * three from the inflated tree.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecommendedPackagesLayoutBinding extends ViewDataBinding {
  /**
   * All three views are stored as final fields in the order given.
   */
  public RecommendedPackagesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lvBundle, RecyclerView rvBundles, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvBundle = lvBundle;
    this.rvBundles = rvBundles;
    this.title = title;
  }

  public static final int DEFAULT_INDEX = 0;

  public final LinearLayout lvBundle;

  public final RecyclerView rvBundles;

  public final TextView title;
}
