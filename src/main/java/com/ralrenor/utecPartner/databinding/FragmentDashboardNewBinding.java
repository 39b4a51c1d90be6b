/*
 * Abstract binding for a dashboard layout. It holds a banner pager with its tab strip, a profile
 * image, search and scanner icons, a scroll view, a loader view and an included dashboard content
 * binding. The constructor copies most arguments into public fields under new names. inflate()
 * creates the binding from the fragment_dashboard_new layout.
 */
package com.ralrenor.utecPartner.databinding;

import com.ralrenor.utecPartner.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentDashboardNewBinding extends ViewDataBinding {

    public static final int ZERO;
    public final com.google.android.material.tabs.TabLayout bannerTabLayout;
    public final android.widget.RelativeLayout containerLayout;
    public final com.ralrenor.utecPartner.databinding.DashboardFragmentLayoutViewBinding includeViewBinding;
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    public final android.widget.ImageView searchImage;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final android.widget.ImageView scannerIconImage;
    public final com.ralrenor.utecPartner.views.UtecLoaderView utecLoaderView;
    public final androidx.viewpager2.widget.ViewPager2 bannerViewPager;

    static {
        ZERO = 0;
    }

    public FragmentDashboardNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout bannerTabLayout
        , android.widget.RelativeLayout container
        , com.ralrenor.utecPartner.databinding.DashboardFragmentLayoutViewBinding includeView
        , de.hdodenhof.circleimageview.CircleImageView ivProfile
        , android.widget.ImageView ivSearch
        , android.widget.ImageView ivUTechLogo
        , androidx.core.widget.NestedScrollView nestedScrollview
        , android.widget.ImageView scannerIcon
        , androidx.appcompat.widget.Toolbar toolbar
        , com.ralrenor.utecPartner.views.UtecLoaderView utecLoaderView
        , androidx.viewpager2.widget.ViewPager2 viewPagerBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerTabLayout = bannerTabLayout;
        // Renamed fields: container becomes containerLayout, ivProfile becomes profileImage,
        // ivSearch becomes searchImage, nestedScrollview becomes nestedScrollView, scannerIcon
        // becomes scannerIconImage and viewPagerBanner becomes bannerViewPager.
        this.containerLayout = container;
        // includeViewBinding holds the binding of the included layout, not a plain view.
        this.includeViewBinding = includeView;
        this.profileImage = ivProfile;
        this.searchImage = ivSearch;
        this.nestedScrollView = nestedScrollview;
        this.scannerIconImage = scannerIcon;
        this.utecLoaderView = utecLoaderView;
        this.bannerViewPager = viewPagerBanner;
    }

    public static FragmentDashboardNewBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, without attaching and with no binding component. The returned
        // root is not in any view hierarchy until the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_new, null, false, null);
    }
}
