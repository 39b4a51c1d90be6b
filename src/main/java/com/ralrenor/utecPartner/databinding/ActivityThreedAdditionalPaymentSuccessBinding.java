/*
 * Abstract binding for the additional-payment success screen. Its constructor accepts the seven
 * child views but stores none of them; it only hands the component, root and field count to the
 * superclass.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivityThreedAdditionalPaymentSuccessBinding extends ViewDataBinding {

    public ActivityThreedAdditionalPaymentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton, TextView downloadReceipt, ImageView image, TextView paymentTeam,
        TextView title, TextView trackRequest, UtecLoaderView utecLoaderView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
