/*
 * Abstract binding for the project bundle screen. It keeps six of the eight views its constructor
 * receives as public fields, leaving out the toolbar header and the order details label.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivityMyProjectBundleSractivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final CardView orderCard;
    @NonNull
    public final RecyclerView orderDetailsRecycler;
    @NonNull
    public final RecyclerView cardsRecycler;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final UtecLoaderView loaderView;

    /**
     * The parameter order must match the casts in the concrete class. The header and orderDetails
     * parameters are dropped on assignment.
     */
    public ActivityMyProjectBundleSractivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton, CardView cardViewOrderDetails, Toolbar header, TextView orderDetails
        , RecyclerView rvOrderDetails, RecyclerView srCardsRecycler, TextView title, UtecLoaderView utecLoaderView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.orderCard = cardViewOrderDetails;
        // rvOrderDetails and srCardsRecycler are two separate lists: the first becomes
        // orderDetailsRecycler and the second becomes cardsRecycler.
        this.orderDetailsRecycler = rvOrderDetails;
        this.cardsRecycler = srCardsRecycler;
        this.titleText = title;
        this.loaderView = utecLoaderView;
    }

    public static final int includeIndex = 0;
}
