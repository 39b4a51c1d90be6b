/*
 * Abstract binding for the on-site consultancy screen. It stores six of its ten constructor views
 * as public fields: the add-more label, back button, request button, shimmer placeholder, loader
 * view and the allotment list.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivityOnSiteConsultancyNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView addMoreText;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final Button raiseRequestButton;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final UtecLoaderView loaderView;
    public final RecyclerView allotmentRecycler;

    /**
     * The header, placeOrder, tempText and timelineLinear parameters are received but not kept.
     * The parameter order must match the casts in the concrete class.
     */
    public ActivityOnSiteConsultancyNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addMoreTv, ImageView backButton, Toolbar header
        , RelativeLayout placeOrder, Button raiseRequestButton, ShimmerFrameLayout shimmerLayoutOnsite
        , TextView tempText, LinearLayout timelineLinear, UtecLoaderView utecLoaderView
        , RecyclerView vehicleAllotmentService
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMoreText = addMoreTv;
        this.backButton = backButton;
        this.raiseRequestButton = raiseRequestButton;
        this.shimmerLayout = shimmerLayoutOnsite;
        this.loaderView = utecLoaderView;
        // The list passed as vehicleAllotmentService is exposed under the name allotmentRecycler.
        this.allotmentRecycler = vehicleAllotmentService;
    }
}
