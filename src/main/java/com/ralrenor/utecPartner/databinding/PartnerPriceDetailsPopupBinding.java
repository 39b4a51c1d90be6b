/*
 * Declares typed references for a price-details popup. The constructor takes six views from its
 * subclass and keeps three: the cross icon, the services list and one price text. It passes the
 * component, root and field count to ViewDataBinding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PartnerPriceDetailsPopupBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView icCross;
    public final RecyclerView servicesPriceRecycler;
    public final TextView tvPrice;

    static {
        // Assigned in a static block, so reads are not inlined as a compile-time constant.
        DEFAULT_VALUE = 0;
    }

    /**
     * Positional parameters; clDetails, llPrice and txtPrice are accepted but not stored.
     */
    public PartnerPriceDetailsPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ConstraintLayout clDetails, ImageView icCross, LinearLayout llPrice,
                                              RecyclerView recyclerServicesPrice, TextView tvPrice, TextView txtPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icCross = icCross;
        this.servicesPriceRecycler = recyclerServicesPrice;
        this.tvPrice = tvPrice;
    }

}
