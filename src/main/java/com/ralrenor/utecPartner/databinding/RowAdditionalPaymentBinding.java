/*
 * Base binding type for a row layout that holds typed references to the row's views as public
 * final fields. A subclass collects the views from the inflated layout and passes them in this
 * constructor's parameter order. The constructor forwards bindingComponent, root and the local
 * field count to ViewDataBinding and keeps thirteen views in fields. Each field is set once, so
 * callers read it directly after construction.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RowAdditionalPaymentBinding extends ViewDataBinding {

    /**
     * The argument order is fixed by position: the subclass passes amountPaidValue from slot 20
     * and view1 from slot 23. Reordering parameters of the same widget type here without changing
     * the call still compiles, but the views end up swapped.
     */
    public RowAdditionalPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountPaidValue, TextView amountToBePaid, ImageView arrowOrder2, TextView dateValue, TextView discount2, LinearLayout discountAppliedLinear2, TextView discountValue, TextView downloadInvoice, TextView downloadReceipt, RelativeLayout heading2, TextView netAmountTxt, TextView netAmountValue, LinearLayout orderLinear2, LinearLayout previousAmountLayout, TextView previousAmountPaid, TextView ratePerSqftText2, TextView subTotalValue, ImageView taxInfo2, TextView taxValue, TextView totalAmountPaidValue, TextView totalAreaText2, TextView unitLabelText2, View view1) {
        // The subclass passes 0 as the local field count, so this binding tracks no observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountPaidValue = amountPaidValue;
        // arrowOrder takes parameter arrowOrder2, which is the view the subclass reads from slot 4
        // (R.id.arrow_order_2).
        this.arrowOrder = arrowOrder2;
        this.dateValue = dateValue;
        this.discountAppliedLinear = discountAppliedLinear2;
        this.discountValue = discountValue;
        this.downloadInvoice = downloadInvoice;
        this.downloadReceipt = downloadReceipt;
        this.netAmountValue = netAmountValue;
        this.orderLinear = orderLinear2;
        this.subTotalValue = subTotalValue;
        this.taxValue = taxValue;
        this.totalAmountPaidValue = totalAmountPaidValue;
        this.view1 = view1;
    }

    @org.jetbrains.annotations.Nullable
    public final TextView amountPaidValue;

    @org.jetbrains.annotations.Nullable
    public final ImageView arrowOrder;

    @org.jetbrains.annotations.Nullable
    public final TextView dateValue;

    @org.jetbrains.annotations.Nullable
    public final LinearLayout discountAppliedLinear;

    @org.jetbrains.annotations.Nullable
    public final TextView discountValue;

    @org.jetbrains.annotations.Nullable
    public final TextView downloadInvoice;

    @org.jetbrains.annotations.Nullable
    public final TextView downloadReceipt;

    @org.jetbrains.annotations.Nullable
    public final TextView netAmountValue;

    @org.jetbrains.annotations.Nullable
    public final LinearLayout orderLinear;

    @org.jetbrains.annotations.Nullable
    public final TextView subTotalValue;

    @org.jetbrains.annotations.Nullable
    public final TextView taxValue;

    @org.jetbrains.annotations.Nullable
    public final TextView totalAmountPaidValue;

    @org.jetbrains.annotations.Nullable
    public final View view1;
    public static final int noneId = 0;
}
