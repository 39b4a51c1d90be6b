/*
 * Exposes the ten views of the payment success screen as public final fields, set once from the
 * subclass's slots in parameter order. The static inflate builds the whole binding from the layout
 * resource without a parent, so the caller attaches the returned root itself.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout activity_twod_payment_success: the views that the app reads, handed in by ActivityTwodPaymentSuccessBindingImpl in slot order.
 */
public abstract class ActivityTwodPaymentSuccessBinding extends ViewDataBinding {
    public final android.widget.Button btnHome;
    public final android.widget.Button btnPayment;
    public final android.widget.Button btnPaymentSuccess;
    /**
     * Three fields share the type UtecLoaderView (this one, progressBar and utecLoader), so they
     * differ only by position in the constructor.
     */
    public final com.ralrenor.utecPartner.views.UtecLoaderView loaderView;
    public final com.ralrenor.utecPartner.views.UtecLoaderView progressBar;
    /**
     * Typed as plain View, so only View methods are available without a cast; viewDetailsClick is
     * the same.
     */
    public final android.view.View searchReplaceClick;
    public final android.widget.TextView successHeading;
    public final android.widget.TextView tvPaymentMessage;
    public final com.ralrenor.utecPartner.views.UtecLoaderView utecLoader;
    public final android.view.View viewDetailsClick;

    /**
     * The subclass passes bindings[1] to bindings[10] in exactly this order. Swapping two
     * parameters of the same type, such as the three Buttons, would silently swap the fields.
     */
    public ActivityTwodPaymentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnHome,
            android.widget.Button btnPayment,
            android.widget.Button btnPaymentSuccess,
            com.ralrenor.utecPartner.views.UtecLoaderView loaderView,
            com.ralrenor.utecPartner.views.UtecLoaderView progressBar,
            android.view.View searchReplaceClick,
            android.widget.TextView successHeading,
            android.widget.TextView tvPaymentMessage,
            com.ralrenor.utecPartner.views.UtecLoaderView utecLoader,
            android.view.View viewDetailsClick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHome = btnHome;
        this.btnPayment = btnPayment;
        this.btnPaymentSuccess = btnPaymentSuccess;
        this.loaderView = loaderView;
        this.progressBar = progressBar;
        this.searchReplaceClick = searchReplaceClick;
        this.successHeading = successHeading;
        this.tvPaymentMessage = tvPaymentMessage;
        this.utecLoader = utecLoader;
        this.viewDetailsClick = viewDetailsClick;
    }

    /**
     * Inflates R.layout.activity_twod_payment_success with no parent and no attachment, and
     * returns the matching binding subclass.
     */
    public static ActivityTwodPaymentSuccessBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout params are not resolved against any container
        // until the caller adds it to one; the final null means no custom DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_twod_payment_success, null, false, null);
    }
}
