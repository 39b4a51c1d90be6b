/*
 * Holds ten views of layout activity_scan_buyer_qr_or_mobile as final fields, including a code
 * scanner view and two loader views. All are assigned once in the constructor, in the order the
 * Impl class reads its slots. The static bind method wraps a tree that has already been inflated
 * rather than inflating a new one.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout activity_scan_buyer_qr_or_mobile: the views that the app reads, handed in by ActivityScanBuyerQrOrMobileBindingImpl in slot order.
 */
public abstract class ActivityScanBuyerQrOrMobileBinding extends ViewDataBinding {
    public final android.widget.EditText edtRedirect;
    public final android.widget.ImageView exitIcon;
    public final android.widget.ImageView exitIconBlack;
    public final android.widget.ImageView flashIcon;
    public final android.widget.ImageView imgPhoneRedirect;
    /**
     * Kept apart from utecLoader: this field comes from id loaderView and that one from id
     * utec_loader, though both have the same type.
     */
    public final com.ralrenor.utecPartner.views.UtecLoaderView loaderView;
    public final com.budiyev.android.codescanner.CodeScannerView scannerView;
    /**
     * Typed only as View, so callers can set listeners or visibility on it but need a cast for
     * anything more specific.
     */
    public final android.view.View selectSearchBuyer;
    public final android.widget.LinearLayout toolbarLayout;
    public final com.ralrenor.utecPartner.views.UtecLoaderView utecLoader;

    public ActivityScanBuyerQrOrMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText edtRedirect,
            android.widget.ImageView exitIcon,
            android.widget.ImageView exitIconBlack,
            android.widget.ImageView flashIcon,
            android.widget.ImageView imgPhoneRedirect,
            com.ralrenor.utecPartner.views.UtecLoaderView loaderView,
            com.budiyev.android.codescanner.CodeScannerView scannerView,
            android.view.View selectSearchBuyer,
            android.widget.LinearLayout toolbarLayout,
            com.ralrenor.utecPartner.views.UtecLoaderView utecLoader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtRedirect = edtRedirect;
        this.exitIcon = exitIcon;
        this.exitIconBlack = exitIconBlack;
        this.flashIcon = flashIcon;
        this.imgPhoneRedirect = imgPhoneRedirect;
        this.loaderView = loaderView;
        this.scannerView = scannerView;
        this.selectSearchBuyer = selectSearchBuyer;
        this.toolbarLayout = toolbarLayout;
        this.utecLoader = utecLoader;
    }

    /**
     * The view must be the root of a tree inflated from this layout, since the layout id is passed
     * for the library to match against.
     */
    public static ActivityScanBuyerQrOrMobileBinding bind(View view) {
        return (ActivityScanBuyerQrOrMobileBinding) ViewDataBinding.bind(null, view, R.layout.activity_scan_buyer_qr_or_mobile);
    }
}
