/*
 * Holds, as public final fields, the ten views of the additional-payment success screen that
 * callers use, so a screen can reach them without looking each one up by id. The subclass passes
 * the views to the constructor in slot order, and the fields never change after that.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_additional_payment_success: the views that the app reads, handed in by ActivityAdditionalPaymentSuccessBindingImpl in slot order.
 */
public abstract class ActivityAdditionalPaymentSuccessBinding extends ViewDataBinding {
    public final android.widget.TextView amount;
    public final android.widget.TextView amountTxt;
    public final android.widget.Button closeButton;
    /**
     * Typed as plain View, so callers get only View methods here unless they cast. The same holds
     * for trackRequest and transactionId.
     */
    public final android.view.View downloadReceipt;
    public final android.widget.TextView paymentMessage;
    public final android.widget.TextView title;
    public final android.view.View trackRequest;
    public final android.view.View transactionId;
    public final android.widget.TextView transactionIdTxt;
    public final com.ralrenor.utecPartner.views.UtecLoaderView utecLoaderView;

    /**
     * Parameter order must match the order in which the subclass casts its slots 1 to 10. A swap
     * would put a view in the wrong field or make its cast fail.
     */
    public ActivityAdditionalPaymentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView amount,
            android.widget.TextView amountTxt,
            android.widget.Button closeButton,
            android.view.View downloadReceipt,
            android.widget.TextView paymentMessage,
            android.widget.TextView title,
            android.view.View trackRequest,
            android.view.View transactionId,
            android.widget.TextView transactionIdTxt,
            com.ralrenor.utecPartner.views.UtecLoaderView utecLoaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.amountTxt = amountTxt;
        this.closeButton = closeButton;
        this.downloadReceipt = downloadReceipt;
        this.paymentMessage = paymentMessage;
        this.title = title;
        this.trackRequest = trackRequest;
        this.transactionId = transactionId;
        this.transactionIdTxt = transactionIdTxt;
        this.utecLoaderView = utecLoaderView;
    }
}
