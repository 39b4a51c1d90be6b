/*
 * Abstract binding base for the payment-success screen. It exposes the transaction and amount text
 * views, close button, receipt download, sharing row and texts, title, team and description texts,
 * track-request text and loader as public final fields. The static inflate builds the concrete
 * binding from the layout without a parent. The subclass maps the views and passes them into the
 * constructor in parameter order.
 */
package com.ralrenor.utecPartner.databinding;

import com.ralrenor.utecPartner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivityPaymentSuccessfulBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView transactionId;

    public final TextView transactionIdText;

    public final TextView amount;

    public final TextView amountText;

    public final ImageView closeButton;

    public final TextView downloadReceipt;

    public final LinearLayout shareInfoLayout;

    public final TextView paymentDescription;

    public final TextView paymentTeamText;

    public final TextView paymentTitle;

    public final TextView trackRequest;

    public final UtecLoaderView loaderView;

    public final TextView shareInfoOnAppText;

    public final TextView shareInfoOnCallText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order must match the subclass casts: TransactionId receives slot 7 and
     * TransactionIdTxt slot 8. Swapping two TextView arguments still compiles but ties each field
     * to the wrong view.
     */
    public ActivityPaymentSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               TextView TransactionId, TextView TransactionIdTxt,
                                               TextView amount, TextView amountTxt,
                                               ImageView closeButton, TextView downloadReceipt,
                                               ImageView image, LinearLayout llShareInfoOnCall,
                                               TextView paymentDescription,
                                               TextView paymentTeamText, TextView paymentTitle,
                                               TextView trackRequest, TextView txtShareInformationOnApp,
                                               TextView txtShareInformationOnCall, UtecLoaderView utecLoaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        transactionId = TransactionId;
        transactionIdText = TransactionIdTxt;
        this.amount = amount;
        amountText = amountTxt;
        this.closeButton = closeButton;
        this.downloadReceipt = downloadReceipt;
        // The row named for sharing on call is exposed under the general name shareInfoLayout.
        shareInfoLayout = llShareInfoOnCall;
        this.paymentDescription = paymentDescription;
        this.paymentTeamText = paymentTeamText;
        this.paymentTitle = paymentTitle;
        this.trackRequest = trackRequest;
        shareInfoOnAppText = txtShareInformationOnApp;
        shareInfoOnCallText = txtShareInformationOnCall;
        loaderView = utecLoaderView;

    }

    /**
     * With no parent, the inflated root is detached and gets no parent-built LayoutParams. The
     * caller must add it, for example through setContentView(binding.getRoot()).
     */
    public static ActivityPaymentSuccessfulBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_successful, null, false, null);
    }
}
