/*
 * Declares the abstract binding for the additional payment screen. It exposes the amount and tax
 * texts, the promo code card and its controls, the pay button, the back image and the loader view
 * as public final fields. A subclass resolves the layout's views and passes all twenty-four to the
 * constructor, which sets up ViewDataBinding and keeps fifteen. The header toolbar, title, several
 * labels and the loader image and card are accepted but not stored.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivityAdditionalPaymentBinding extends ViewDataBinding {

    /**
     * Final with no initialiser, so the static block below must assign it exactly once; it holds
     * 0.
     */
    public static final int DEFAULT_VALUE;
    public final TextView amountPaidText;
    public final TextView amountPayableText;
    public final TextView amountToBePaidText;
    public final ImageView backImage;
    public final TextView discountAmountText;
    public final ImageView imgRemovePromo;
    public final Button makePayment;
    public final TextView netAmountText;
    public final ImageView promocodeArrow;
    public final CardView promocodeCardview;
    public final TextView promocodeText;
    public final RelativeLayout relativeDiscount;
    public final TextView taxesText;
    public final TextView tvAmountToBePaid;
    public final UtecLoaderView utecLoaderView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments follow the view names alphabetically. With long runs of TextView and ImageView
     * parameters, a caller that shifts one argument still compiles but binds the wrong view, so
     * the order must match exactly.
     */
    public ActivityAdditionalPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               TextView amountPaidText, TextView amountPayableText, TextView amountToBePaidText, ImageView backImage,
                                               TextView discountAmountText, ImageView discountImg, Toolbar header, ImageView imgRemovePromo, TextView loading,
                                               Button makePayment, TextView netAmountText, ImageView promocodeArrow, CardView promocodeCardview, TextView promocodeText,
                                               RelativeLayout relativeDiscount, TextView taxesText, TextView textViewTax, TextView title, TextView tvAmountPaid,
                                               TextView tvAmountToBePaid, TextView tvPayableText, ImageView utecLoader, CardView utecLoaderLayout, UtecLoaderView utecLoaderView) {
        // The base class is set up first; every field assignment below depends only on the
        // arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountPaidText = amountPaidText;
        this.amountPayableText = amountPayableText;
        this.amountToBePaidText = amountToBePaidText;
        this.backImage = backImage;
        this.discountAmountText = discountAmountText;
        this.imgRemovePromo = imgRemovePromo;
        this.makePayment = makePayment;
        this.netAmountText = netAmountText;
        this.promocodeArrow = promocodeArrow;
        this.promocodeCardview = promocodeCardview;
        this.promocodeText = promocodeText;
        this.relativeDiscount = relativeDiscount;
        this.taxesText = taxesText;
        this.tvAmountToBePaid = tvAmountToBePaid;
        // utecLoaderView is kept while the utecLoader image and utecLoaderLayout card passed
        // alongside it are dropped.
        this.utecLoaderView = utecLoaderView;
    }
}
