/*
 * Base binding type that keeps seven views of a row layout as public final fields assigned once in
 * the constructor: a RelativeLayout, a nested RecyclerView and several text views. The subclass
 * passes eight views by slot in this parameter order. ViewDataBinding receives bindingComponent,
 * root and the local field count.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class RowPriceListItemsBinding extends ViewDataBinding {

    /**
     * Several parameters share the MaterialTextView type, so swapping their order still compiles
     * but mixes up the views. serviceName is slot 1 and servicePrice is slot 2.
     */
    public RowPriceListItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout layoutSla, RecyclerView recyclerServicesAddOn, MaterialTextView serviceDelivery, MaterialTextView serviceName, MaterialTextView servicePrice, MaterialTextView textAddon, MaterialTextView tvDelivery, TextView tvSla) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSla = layoutSla;
        this.recyclerServicesAddOn = recyclerServicesAddOn;
        this.serviceName = serviceName;
        this.servicePrice = servicePrice;
        this.textAddon = textAddon;
        this.tvDelivery = tvDelivery;
        this.tvSla = tvSla;
    }

    @org.jetbrains.annotations.Nullable
    public final RelativeLayout layoutSla;

    @org.jetbrains.annotations.Nullable
    public final RecyclerView recyclerServicesAddOn;

    @org.jetbrains.annotations.Nullable
    public final MaterialTextView serviceName;

    @org.jetbrains.annotations.Nullable
    public final MaterialTextView servicePrice;

    @org.jetbrains.annotations.Nullable
    public final MaterialTextView textAddon;

    @org.jetbrains.annotations.Nullable
    public final MaterialTextView tvDelivery;

    @org.jetbrains.annotations.Nullable
    public final TextView tvSla;
    public static final int noneId = 0;
}
