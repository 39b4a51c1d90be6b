/*
 * Gives callers the seven views of the delivery popup, including close and details controls and an
 * add-on list. It inflates the popup layout without attaching it to any parent.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.ralrenor.utecPartner.R;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout service_delivery_popup: the views that the app reads, handed in by ServiceDeliveryPopupBindingImpl in slot order.
 */
public abstract class ServiceDeliveryPopupBinding extends ViewDataBinding {
    /**
     * Typed only as View, so callers must cast it to reach any subclass methods.
     */
    public final android.view.View addonListCsl;
    public final android.widget.Button btnViewDetails;
    public final android.widget.ImageView ivClose;
    public final android.widget.ImageView ivPartyPopper;
    public final androidx.recyclerview.widget.RecyclerView rvAddOns;
    public final android.widget.TextView tvDeliveredMessage;
    public final android.widget.TextView tvMultipleDelivered;

    /**
     * Arguments follow slots 1 to 7 of the subclass.
     */
    public ServiceDeliveryPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View addonListCsl,
            android.widget.Button btnViewDetails,
            android.widget.ImageView ivClose,
            android.widget.ImageView ivPartyPopper,
            androidx.recyclerview.widget.RecyclerView rvAddOns,
            android.widget.TextView tvDeliveredMessage,
            android.widget.TextView tvMultipleDelivered) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addonListCsl = addonListCsl;
        this.btnViewDetails = btnViewDetails;
        this.ivClose = ivClose;
        this.ivPartyPopper = ivPartyPopper;
        this.rvAddOns = rvAddOns;
        this.tvDeliveredMessage = tvDeliveredMessage;
        this.tvMultipleDelivered = tvMultipleDelivered;
    }

    /**
     * Passes a null parent and attachToRoot false, so the caller must attach the returned root.
     * Without a parent, the root's layout_ attributes are not turned into layout params.
     */
    public static ServiceDeliveryPopupBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.service_delivery_popup, null, false, null);
    }
}
