/*
 * Holds the views of a listing screen: a tab bar and a ViewPager2, each with a shimmer placeholder
 * layout, plus the nested binding of an included toolbar. A static inflate helper builds the
 * binding from the layout resource.
 */
package com.ralrenor.utecPartner.databinding;

import com.ralrenor.utecPartner.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPartnerDataListingBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutTabs;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NewToolBarBinding toolBar;

  @NonNull
  public final ViewPager2 vpProject;

  public ActivityPartnerDataListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout shimmerLayoutTabs,
      ShimmerFrameLayout shimmerLayoutViewPager, TabLayout tabLayout, NewToolBarBinding toolBar,
      ViewPager2 vpProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayoutTabs = shimmerLayoutTabs;
    this.shimmerLayoutViewPager = shimmerLayoutViewPager;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.vpProject = vpProject;
  }

    /**
     * Inflates R.layout.activity_partner_data_listing with no parent, not attached and no binding
     * component. The caller must place the returned root view itself.
     */
    public static ActivityPartnerDataListingBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_partner_data_listing, null, false, null);
    }
}
