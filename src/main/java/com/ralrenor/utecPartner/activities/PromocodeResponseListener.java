/*
 * Applies the server's promocode pricing reply to the request-service screen. The progress dialog
 * is dismissed first for every reply. A success status copies the tax percentages and the rate,
 * total, tax, net, discount and payable amounts into the activity's fields and text views, then
 * hides the promocode error view. An error status resets the amount views to the zero string and
 * shows the error view. A null reply or any other status only shows a generic error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.PromocodeDetailResponse;

import java.text.DecimalFormat;

public final class PromocodeResponseListener implements NetworkManagerListener {

    public final RequestServicePromocodeActivity activity;

    public final ProgressDialog progressDialog;

    public PromocodeResponseListener(RequestServicePromocodeActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(RestResponse response) {

        // This runs before any branch, so the spinner goes away even for a null reply or when
        // later parsing throws.
        progressDialog.dismiss();

        // The status is compared exactly, so "Success" in another letter case falls through to the
        // toast branch.
        if (response != null && "success".equals(response.getStatus())) {
            // The cast needs the network layer to have built a PromocodeDetailResponse for this
            // request; any other subclass throws ClassCastException.
            PromocodeDetailResponse promocodeDetailResponse = (PromocodeDetailResponse) response;

            if (!AppHelpers.isResponseCgstEmpty(promocodeDetailResponse)) {
                // When the reply's CGST is empty, the activity keeps its earlier cgstPercent; the
                // same holds for sgstPercent below.
                activity.cgstPercent = AppHelpers.appendCgstToBuilder(promocodeDetailResponse, new StringBuilder(),"%");

            }
            if (!AppHelpers.isSgstEmpty(promocodeDetailResponse)) {
                activity.sgstPercent = AppHelpers.appendSgstToBuilder(promocodeDetailResponse, new StringBuilder(),"%");

            }


            // String.valueOf would turn a null rate into "null", which is not empty, so the
            // separate null check is what skips a missing rate.
            if (promocodeDetailResponse.getResult().getRatePerSqUnit() != null && !TextUtils.isEmpty((String.valueOf(promocodeDetailResponse.getResult().getRatePerSqUnit())))) {
                // The pattern always gives two decimals and no forced leading zero: 1234.5 becomes
                // "1234.50" and 0.5 becomes ".50". A non-numeric rate makes parseDouble throw
                // NumberFormatException.
                DecimalFormat format = new DecimalFormat("#.00");
                String rate_per_sqft = activity.getResources().getString(R.string.doller_sign) + format.format(Double.parseDouble(promocodeDetailResponse.getResult().getRatePerSqUnit()));
                activity.ratePerSqUnitText.setText(rate_per_sqft);
            }
            if (!TextUtils.isEmpty((String.valueOf(promocodeDetailResponse.getResult().getTotalAmount())))) {
                // The total is kept on the activity as well as shown, so other code in the
                // activity can read it later.
                activity.totalAmount = promocodeDetailResponse.getResult().getTotalAmount();
                activity.totalAmountText.setText(activity.formatAmount(promocodeDetailResponse.getResult().getTotalAmount()));
            }
            if (!TextUtils.isEmpty((String.valueOf(promocodeDetailResponse.getResult().getTaxAmount())))) {
                activity.taxAmountText.setText(activity.formatAmount(promocodeDetailResponse.getResult().getTaxAmount()));
            }
            if (!AppHelpers.isNetAmountEmpty(promocodeDetailResponse)) {
                // The net amount is shown as the server sent it, with only the currency sign
                // added, and does not go through formatAmount.
                String net_ammount = activity.getResources().getString(R.string.doller_sign) + promocodeDetailResponse.getResult().getNetAmount();
                activity.netAmountText.setText(net_ammount);
            }
            // The discount line appears only when both the discount percent and the net amount are
            // present. It reads "(" + percent + the str_discount_percent text + net amount + ")".
            if (promocodeDetailResponse.getResult().getDiscountPercent() != null && !AppHelpers.isDiscountPercentEmpty(promocodeDetailResponse) && promocodeDetailResponse.getResult().getNetAmount() != null && !AppHelpers.isNetAmountEmpty(promocodeDetailResponse)) {
                activity.discountPercentText.setVisibility(View.VISIBLE);

                activity.discountPercentText.setText(AppHelpers.createStringBuilder("(").append(promocodeDetailResponse.getResult().getDiscountPercent()).append(activity.getResources().getString(R.string
                        .str_discount_percent)).append(promocodeDetailResponse.getResult().getNetAmount()).append(")").toString());
            } else {
                activity.discountPercentText.setVisibility(View.GONE);
            }
            if (!AppHelpers.isDiscountAppliedEmpty(promocodeDetailResponse)) {
                // A discount of exactly "0" hides the discount row. All three branches make the
                // amount summary visible.
                if (!AppHelpers.isDiscountAppliedEquals(promocodeDetailResponse, "0")) {

                    activity.discountAppliedText.setText(AppHelpers.createStringBuilder("- ").append(activity.formatAmount(promocodeDetailResponse.getResult().getDiscountApplied())).toString());
                    activity.discountLayout.setVisibility(View.VISIBLE);
                    activity.amountSummaryLayout.setVisibility(View.VISIBLE);

                } else {
                    activity.discountLayout.setVisibility(View.GONE);
                    activity.amountSummaryLayout.setVisibility(View.VISIBLE);

                }

            } else {
                activity.discountLayout.setVisibility(View.GONE);
                activity.amountSummaryLayout.setVisibility(View.VISIBLE);
            }
            if (promocodeDetailResponse.getResult().getAmountPayable() != null && !TextUtils.isEmpty((String.valueOf(promocodeDetailResponse.getResult().getAmountPayable())))) {
                activity.amountPayable = promocodeDetailResponse.getResult().getAmountPayable();
                activity.amountPayableText.setText(activity.formatAmount(promocodeDetailResponse.getResult().getAmountPayable()));
                // Only the strings "0", "0.0" and "0.00" count as zero; for example, "0.000" keeps
                // its formatted text.
                if (promocodeDetailResponse.getResult().getAmountPayable().equals("0") || promocodeDetailResponse.getResult().getAmountPayable().equals("0.0") || promocodeDetailResponse.getResult().getAmountPayable().equals("0.00")) {
                    // For a zero payable amount, the formatted text is replaced with
                    // value_float_zero.
                    AppHelpers.setRequestPromoText(activity, R.string.value_float_zero, activity.amountPayableText);
                }
            }

            // Hidden after a success, so an error view from an earlier failed code goes away.
            activity.promocodeErrorView.setVisibility(View.GONE);
        } else if (response != null && "error".equals(response.getStatus())) {
            // An error status passes every amount field, including the area, to AppHelpers.setRequestPromoText with
            // value_float_zero. The error view then appears.
            AppHelpers.setRequestPromoText(activity, R.string.value_float_zero, activity.areaText);
            AppHelpers.setRequestPromoText(activity, R.string.value_float_zero, activity.ratePerSqUnitText);
            AppHelpers.setRequestPromoText(activity, R.string.value_float_zero, activity.totalAmountText);
            AppHelpers.setRequestPromoText(activity, R.string.value_float_zero, activity.taxAmountText);
            AppHelpers.setRequestPromoText(activity, R.string.value_float_zero, activity.discountAppliedText);
            AppHelpers.setRequestPromoText(activity, R.string.value_float_zero, activity.amountPayableText);
            AppHelpers.setRequestPromoText(activity, R.string.value_float_zero, activity.netAmountText);

            activity.promocodeErrorView.setVisibility(View.VISIBLE);
        } else {
            // For a null reply or an unknown status, only the toast appears; the amounts and the
            // error view keep their current state.
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
