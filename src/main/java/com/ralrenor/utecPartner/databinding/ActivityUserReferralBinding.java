/*
 * Exposes twelve views of the user referral screen as public final fields, assigned once from
 * constructor parameters of matching type and position, after ViewDataBinding is initialized.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_user_referral: the views that the app reads, handed in by ActivityUserReferralBindingImpl in slot order.
 */
public abstract class ActivityUserReferralBinding extends ViewDataBinding {
    public final android.widget.TextView C;
    public final android.widget.EditText D;
    public final android.widget.TextView E;
    public final android.widget.EditText F;
    public final android.widget.TextView G;
    public final android.widget.TextView H;
    public final android.view.View I;
    public final android.view.View J;
    public final android.widget.TextView K;
    /**
     * Along with nameInput and phoneInput, these are the last three parameters, after the nine
     * single-letter ones.
     */
    public final com.ralrenor.utecPartner.views.UtecLoaderView loaderView;
    public final android.widget.EditText nameInput;
    public final android.widget.EditText phoneInput;

    /**
     * Parameter order is the only link to the subclass's slots. Fields of the same type, such as
     * the five TextViews, would swap silently if two arguments were exchanged.
     */
    public ActivityUserReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView C,
            android.widget.EditText D,
            android.widget.TextView E,
            android.widget.EditText F,
            android.widget.TextView G,
            android.widget.TextView H,
            android.view.View I,
            android.view.View J,
            android.widget.TextView K,
            com.ralrenor.utecPartner.views.UtecLoaderView loaderView,
            android.widget.EditText nameInput,
            android.widget.EditText phoneInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.loaderView = loaderView;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
    }
}
