/*
 * Declares the abstract binding for the active expert screen. A subclass resolves each view of the
 * inflated layout and passes it to the constructor. The constructor hands the binding component,
 * root and local field count to ViewDataBinding, then stores the kept views in public final
 * fields. Screen code reads those fields to reach the banner, drag button, two-tab strip, referrer
 * tile, no-address header and the switch image and text without looking views up by id.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.MapView;
import com.ralrenor.utecPartner.views.UtecLoaderView;

/**
 * Binding for the active expert screen. Only nine of the constructor's views are kept as fields;
 * every other view argument is accepted and dropped.
 */
public abstract class ActivityActiveExpertBinding extends ViewDataBinding {

    /**
     * Each kept field is final and assigned once in the constructor, so a binding instance always
     * points at the views it was built with; another inflated layout needs a new instance.
     */
    public final TextView banner;
    public final TextView dragButton;
    public final LinearLayout expertSelectionTwoTabs;
    public final RelativeLayout noAddressTopHideLayout;
    public final TextView referrerName;
    public final RelativeLayout referrerTopTileLayout;
    public final ImageView switchViewImage;
    public final TextView switchViewText;
    public final LinearLayout viewLayout;

    /**
     * Parameters follow the layout's view names in alphabetical order, from actionBar to
     * viewLayout, and the subclass must pass its arguments in exactly this order. Many
     * neighbouring parameters share a type (TextView, RelativeLayout, ToggleButton), so swapping
     * two of them still compiles but binds the wrong view.
     */
    public ActivityActiveExpertBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RelativeLayout actionBar, TextView addAddress, TextView addLocationDesc, TextView addLocationText,
                                          CardView addressCardView, ToggleButton architectButton, ImageView backButton, TextView banner,
                                          RecyclerView carouselRecyclerView, RecyclerView carouselRecyclerView2, ToggleButton contractorButton,
                                          RelativeLayout dataView, TextView dragButton, RelativeLayout emptyView,
                                          ToggleButton engineerButton, MapView expertMapView,
                                          RelativeLayout expertSelectionRelative, LinearLayout expertSelectionThreeTabs,
                                          LinearLayout expertSelectionTwoTabs, ToggleButton expertTab1, ToggleButton expertTab2,
                                          RecyclerView expertVerticalRecyclerview, ImageView filterButton, RelativeLayout filterContainerView,
                                          RelativeLayout header, ImageView icServiceUnavailable, RadioButton listButton, RadioButton mapButton, RelativeLayout mapWrapper,
                                          RelativeLayout noAddressLayout, RelativeLayout noAddressTopHideLayout, TextView plotAddress, TextView referrerName, RelativeLayout referrerTopTileLayout, TextView searchButton,
                                          TextView serviceUnavailableDesc, TextView serviceUnavailableText, ShimmerFrameLayout shimmerLayout,
                                          ShimmerFrameLayout shimmerLayoutHor, RadioGroup switchListMapView, ImageView switchViewImage,
                                          TextView switchViewText, TextView tryDiffLocation, UtecLoaderView utecLoaderView, LinearLayout viewLayout) {
        // The base class is set up before any field is assigned; _localFieldCount is the number of
        // observed local fields, and the subclass passes 0 for this screen.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.dragButton = dragButton;
        this.expertSelectionTwoTabs = expertSelectionTwoTabs;
        this.noAddressTopHideLayout = noAddressTopHideLayout;
        this.referrerName = referrerName;
        this.referrerTopTileLayout = referrerTopTileLayout;
        this.switchViewImage = switchViewImage;
        this.switchViewText = switchViewText;
        this.viewLayout = viewLayout;
    }
}
