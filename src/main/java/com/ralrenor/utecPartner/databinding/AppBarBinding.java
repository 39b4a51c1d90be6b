/*
 * Holds the twelve app_bar views as public final fields, set once by the constructor and never
 * reassigned, so screens read them directly instead of searching the view tree. AppBarBindingImpl
 * finds each view and passes it in the same order as the fields. The binding component, root and
 * local field count go straight to ViewDataBinding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout app_bar: the views that the app reads, handed in by AppBarBindingImpl in slot order.
 */
public abstract class AppBarBinding extends ViewDataBinding {
    public final android.widget.Button backButton;
    public final android.widget.Button callButton;
    /**
     * helpIv, homeIv and srIdTv are typed as plain View, so the layout may use any view class for
     * them, and callers must cast to reach anything beyond View.
     */
    public final android.view.View helpIv;
    public final android.view.View homeIv;
    public final android.widget.ImageView ivClose;
    public final android.widget.ImageView ivRight;
    public final android.widget.LinearLayout serviceRequestIdView;
    public final android.view.View srIdTv;
    public final android.widget.TextView titleText;
    public final android.widget.TextView titleTv;
    public final android.widget.ProgressBar tvSummary;
    public final android.widget.TextView tvTitle;

    /**
     * Arguments are assigned by position, so swapping two of the same type, such as the two
     * Buttons or the TextViews, would compile but wire the wrong views.
     */
    public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button backButton,
            android.widget.Button callButton,
            android.view.View helpIv,
            android.view.View homeIv,
            android.widget.ImageView ivClose,
            android.widget.ImageView ivRight,
            android.widget.LinearLayout serviceRequestIdView,
            android.view.View srIdTv,
            android.widget.TextView titleText,
            android.widget.TextView titleTv,
            android.widget.ProgressBar tvSummary,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.callButton = callButton;
        this.helpIv = helpIv;
        this.homeIv = homeIv;
        this.ivClose = ivClose;
        this.ivRight = ivRight;
        this.serviceRequestIdView = serviceRequestIdView;
        this.srIdTv = srIdTv;
        this.titleText = titleText;
        this.titleTv = titleTv;
        this.tvSummary = tvSummary;
        this.tvTitle = tvTitle;
    }
}
