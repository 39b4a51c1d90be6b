/*
 * Base binding type that keeps a RecyclerView, a CardView and a RelativeLayout from a row layout
 * as public final fields. The subclass passes the views by slot, and callers read the fields
 * directly.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RowOrderDetailsPaidBinding extends ViewDataBinding {

    /**
     * orderDetailCard receives slot 0, the layout's root, so the root is reachable through this
     * field.
     */
    public RowOrderDetailsPaidBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView additionalPaymentRecycler, CardView orderDetailCard, RelativeLayout orderDetailRelative, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalPaymentRecycler = additionalPaymentRecycler;
        this.orderDetailCard = orderDetailCard;
        this.orderDetailRelative = orderDetailRelative;
    }

    @org.jetbrains.annotations.Nullable
    public final RecyclerView additionalPaymentRecycler;

    @org.jetbrains.annotations.Nullable
    public final CardView orderDetailCard;

    @org.jetbrains.annotations.Nullable
    public final RelativeLayout orderDetailRelative;
}
