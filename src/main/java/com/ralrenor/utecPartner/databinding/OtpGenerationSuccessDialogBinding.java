/*
 * Declares the typed views of a dialog layout: a close button, three text views and a list of
 * codes. The constructor receives seven views in a fixed order from its subclass and stores five
 * of them. The static bind(View) returns the binding for a view already inflated from that dialog
 * layout, looked up by its layout resource id.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

public abstract class OtpGenerationSuccessDialogBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView closeButton;
    public final TextView couponCountText;
    public final RecyclerView codesRecycler;
    public final TextView pointsWithAmountText;
    public final TextView redemptionMessageText;

    /**
     * Arguments are positional; coupounFailed and scanSuccessfullImg are accepted but not stored.
     */
    public OtpGenerationSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView close, android.widget.TextView couponCount, android.widget.TextView coupounFailed, android.widget.TextView pointsWithAmount, android.widget.TextView redemptionMessage, androidx.recyclerview.widget.RecyclerView rvcodes, android.widget.ImageView scanSuccessfullImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = close;
        this.couponCountText = couponCount;
        this.pointsWithAmountText = pointsWithAmount;
        this.redemptionMessageText = redemptionMessage;
        this.codesRecycler = rvcodes;
    }

    public static OtpGenerationSuccessDialogBinding bind(View view) {
        androidx.databinding.DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // The cast assumes the view was inflated from otp_generation_success_dialog; a view from
        // another layout yields a different binding type.
        return (OtpGenerationSuccessDialogBinding) ViewDataBinding.bind(null, view, R.layout.otp_generation_success_dialog);
    }
}
