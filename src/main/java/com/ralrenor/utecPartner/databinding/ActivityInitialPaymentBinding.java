/*
 * Keeps final references to seventeen views of a layout, among them buttons, a checkbox, an edit
 * field, text views and a loader, and offers a static inflate that builds the layout and returns
 * its binding. The constructor takes twenty-six views in a fixed order and stores seventeen of
 * them under field names that differ from their parameter names, so a caller must follow parameter
 * position, not field names.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout activity_initial_payment: the fields the payment screen reads, each one of the views that ActivityInitialPaymentBindingImpl hands in by id.
 */
public abstract class ActivityInitialPaymentBinding extends ViewDataBinding {
    public final android.widget.ImageView btnApplyPromo;
    public final android.widget.ImageView btnClose;
    public final android.widget.Button btnPay;
    public final android.widget.ImageView btnRemovePromo;
    public final android.widget.CheckBox cbGst;
    public final android.widget.RelativeLayout discountLayout;
    public final android.widget.EditText etGstNumber;
    public final android.widget.RelativeLayout gstLayout;
    public final androidx.cardview.widget.CardView promoCodeLayout;
    public final android.widget.TextView tvAmountPayable;
    public final android.widget.TextView tvDiscount;
    public final android.widget.TextView tvGstError;
    public final android.widget.TextView tvNetAmount;
    public final android.widget.TextView tvPromoCode;
    public final android.widget.TextView tvRatePerSqUnit;
    public final android.widget.TextView tvTaxAmount;
    public final com.ralrenor.utecPartner.views.UtecLoaderView utecLoader;

    /**
     * Parameters are sorted by name with capitals first, not in field order; for example the
     * first, GSTCheckBox, becomes cbGst and the eleventh, imgApplyPromo, becomes btnApplyPromo.
     */
    public ActivityInitialPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.CheckBox GSTCheckBox,
            android.widget.EditText GSTNumberEditText,
            android.widget.RelativeLayout GSTRelative,
            android.widget.TextView amountPayableText,
            android.widget.ImageView backImage,
            android.widget.LinearLayout detailedEstimateLayout,
            android.widget.TextView discountAmountText,
            android.widget.ImageView discountImg,
            android.widget.TextView enterGSTNumber,
            androidx.appcompat.widget.Toolbar header,
            android.widget.ImageView imgApplyPromo,
            android.widget.ImageView imgRemovePromo,
            android.widget.Button makePayment,
            android.widget.TextView netAmountText,
            androidx.cardview.widget.CardView orderDetailRelative,
            androidx.cardview.widget.CardView promocodeCardview,
            android.widget.TextView promocodeText,
            android.widget.TextView ratePerSqftText,
            android.widget.RelativeLayout relativeDiscount,
            android.widget.TextView taxesText,
            android.widget.TextView textGstError,
            android.widget.TextView textViewTax,
            android.widget.TextView title,
            android.widget.TextView totalAreaText,
            android.widget.TextView tvPayableText,
            com.ralrenor.utecPartner.views.UtecLoaderView utecLoaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApplyPromo = imgApplyPromo;
        // backImage, the fifth parameter, becomes btnClose, and makePayment, the thirteenth,
        // becomes btnPay.
        this.btnClose = backImage;
        this.btnPay = makePayment;
        this.btnRemovePromo = imgRemovePromo;
        this.cbGst = GSTCheckBox;
        // relativeDiscount, the nineteenth parameter, becomes discountLayout, while tvDiscount
        // below comes from discountAmountText, the seventh.
        this.discountLayout = relativeDiscount;
        this.etGstNumber = GSTNumberEditText;
        this.gstLayout = GSTRelative;
        this.promoCodeLayout = promocodeCardview;
        // amountPayableText, the fourth parameter, becomes tvAmountPayable; the similarly named
        // tvPayableText parameter is a different view.
        this.tvAmountPayable = amountPayableText;
        this.tvDiscount = discountAmountText;
        this.tvGstError = textGstError;
        this.tvNetAmount = netAmountText;
        this.tvPromoCode = promocodeText;
        // tvRatePerSqUnit comes from ratePerSqftText and tvTaxAmount from taxesText, the
        // eighteenth and twentieth parameters.
        this.tvRatePerSqUnit = ratePerSqftText;
        this.tvTaxAmount = taxesText;
        this.utecLoader = utecLoaderView;
    }

    public static ActivityInitialPaymentBinding inflate(LayoutInflater inflater) {
        // A null parent, attachToParent false and a null binding component give back a binding
        // whose root has no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_initial_payment, null, false, null);
    }
}
