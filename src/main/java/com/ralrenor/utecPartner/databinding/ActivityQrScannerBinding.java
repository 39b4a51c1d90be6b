/*
 * Exposes the views of the QR scanner layout. These are the CodeScannerView, a flash icon, two
 * exit icons (one named black), a toggle layout with scanCode and enterCode texts, an enter-code
 * panel with its EditText and verifyCode text, a dialog background layout, a description text and
 * a loader. The static bind wraps a view already inflated from that layout and returns it as this
 * type.
 */
package com.ralrenor.utecPartner.databinding;

import com.ralrenor.utecPartner.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivityQrScannerBinding extends ViewDataBinding {

    /**
     * Filled from the constructor parameter codeEditext.
     */
    @NonNull
    public final EditText codeEditText;

    @NonNull
    public final RelativeLayout dialogBgLayout;

    @NonNull
    public final TextView enterCode;

    @NonNull
    public final RelativeLayout enterCodeLayout;

    @NonNull
    public final ImageView exitIcon;

    @NonNull
    public final ImageView exitIconBlack;

    @NonNull
    public final ImageView flashIcon;

    @NonNull
    public final TextView qrScannerDescription;

    @NonNull
    public final TextView scanCode;

    /**
     * Camera preview from the codescanner library.
     */
    @NonNull
    public final CodeScannerView scannerView;

    @NonNull
    public final ConstraintLayout toggleLayout;

    @NonNull
    public final UtecLoaderView utecLoaderView;

    @NonNull
    public final TextView verifyCode;

    /**
     * Every id-bearing view arrives sorted by name, so a subclass must keep this order. Each
     * exposed field is assigned from the parameter of the same name, except codeEditText, which
     * comes from codeEditext.
     */
    public ActivityQrScannerBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, EditText codeEditext,
                                    RelativeLayout dialogBgLayout, TextView enterCode,
                                    RelativeLayout enterCodeLayout, ImageView exitIcon,
                                    ImageView exitIconBlack, ImageView flashIcon,
                                    Guideline guideLine, Toolbar header, TextView middle,
                                    TextView qrScannerDescription, RelativeLayout rlEmailId,
                                    TextView scanCode, CodeScannerView scannerView, TextView title,
                                    ConstraintLayout toggleLayout, UtecLoaderView utecLoaderView,
                                    TextView verifyCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeEditText = codeEditext;
        this.dialogBgLayout = dialogBgLayout;
        this.enterCode = enterCode;
        this.enterCodeLayout = enterCodeLayout;
        this.exitIcon = exitIcon;
        this.exitIconBlack = exitIconBlack;
        this.flashIcon = flashIcon;
        this.qrScannerDescription = qrScannerDescription;
        this.scanCode = scanCode;
        this.scannerView = scannerView;
        this.toggleLayout = toggleLayout;
        this.utecLoaderView = utecLoaderView;
        this.verifyCode = verifyCode;
    }

    /**
     * view must come from activity_qr_scanner; the result is cast to this type, and no binding
     * component is passed.
     */
    public static ActivityQrScannerBinding bind(View view) {
        return (ActivityQrScannerBinding) ViewDataBinding.bind(null, view, R.layout.activity_qr_scanner);
    }
}
