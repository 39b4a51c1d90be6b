/*
 * Applies a promocode detail reply to ConsultancyServiceConfirmationActivity. A success fills each
 * price field whose value is present and hides the not-valid notice. An error status resets the
 * six amount texts to the zero string and shows that notice. Any other outcome, including a null
 * response, shows the default error toast. Each field is set only when its own empty check is
 * false, so a missing value leaves the earlier text in place.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.PromocodeDetailResponse;

public final class ConsultancyPromocodeResponseListener implements NetworkManagerListener {
    public final ConsultancyServiceConfirmationActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        ConsultancyServiceConfirmationActivity activity = this.activity;
        // The loader is dismissed before any branch, so it closes on every outcome, including a
        // null response.
        activity.loaderView.dismissUtecLoader(activity);
        String log = "Response " + restResponse;

        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            PromocodeDetailResponse promocodeDetailResponse = (PromocodeDetailResponse) restResponse;
            // A success without a result still hides serviceNotValidText below but changes no
            // amounts.
            if (promocodeDetailResponse.getResult() != null) {
                //SET THE TOTAL AREA VALUE
                if (!AppHelpers.isTotalMetricEmpty(promocodeDetailResponse, new StringBuilder(), "")) {
                    // Concatenating with the empty string turns the metric into text. Total area
                    // gets no currency sign, unlike the money fields below.
                    String totalMetric = "" + promocodeDetailResponse.getResult().getTotalMetric();

                    activity.totalAreaText.setText(totalMetric);
                }

                //SET THE RATE PER SQFT VALUE
                if (!AppHelpers.isRatePerSqUnitEmpty(promocodeDetailResponse, new StringBuilder(), "")) {
                    // Money fields are built as the doller_sign resource, a space, then the value.
                    String ratePerSqUnit = activity.getResources().getString(R.string.doller_sign) + " "
                            + promocodeDetailResponse.getResult().getRatePerSqUnit();

                    activity.ratePerSqftText.setText(ratePerSqUnit);
                }

                //SET THE TOTAL AMOUNT VALUE
                if (!AppHelpers.isTotalAmountEmpty(promocodeDetailResponse)) {
                    String totalAmount = activity.getResources().getString(R.string.doller_sign) + " "
                            + promocodeDetailResponse.getResult().getTotalAmount();

                    // The amount is set through setTextAndGetTotalAmount, which also gets
                    // totalAmountText. amountValText shows the same formatted string.
                    activity.amount = AppHelpers.setTextAndGetTotalAmount(activity.totalAmountText, totalAmount, promocodeDetailResponse);
                    activity.amountValText.setText(totalAmount);
                }

                //SET THE TAX AMOUNT VALUE
                if (!AppHelpers.isTaxAmountEmpty(promocodeDetailResponse)) {
                    String taxAmount = activity.getResources().getString(R.string.doller_sign) + " "
                            + promocodeDetailResponse.getResult().getTaxAmount();

                    activity.taxesText.setText(taxAmount);
                }

                //TO HIDE THE DISCOUNT BREAKDOWN LAYOUT
                if (!AppHelpers.isDiscountAppliedEmpty(promocodeDetailResponse)) {
                    // The discount row is visible only when both isDiscountAppliedEmpty and
                    // isDiscountAppliedEquals with "0" are false.
                    // Every other path hides it.
                    if (!AppHelpers.isDiscountAppliedEquals(promocodeDetailResponse, "0")) {
                        // The discount is shown as a deduction: a leading minus, the currency
                        // sign, a space, then the value.
                        String discountApplied = AppHelpers.createStringBuilder("-").append(activity.getResources().getString(R.string.doller_sign)).append(" ")
                                .append(promocodeDetailResponse.getResult().getDiscountApplied()).toString();
                        activity.discountAppliedLayout.setVisibility(View.VISIBLE);
                        activity.discountAppliedText.setText(discountApplied);
                    } else {
                        activity.discountAppliedLayout.setVisibility(View.GONE);
                    }
                } else {
                    activity.discountAppliedLayout.setVisibility(View.GONE);
                }
                //SET THE AMOUNT PAYABLE TEXT
                if (!AppHelpers.isAmountPayableEmpty(promocodeDetailResponse, new StringBuilder(), "")) {
                    String amountPayable = activity.getResources().getString(R.string.doller_sign) + " "
                            + promocodeDetailResponse.getResult().getAmountPayable();
                    activity.amountPayableText.setText(amountPayable);
                }
            }
            activity.serviceNotValidText.setVisibility(View.GONE);
        } else if (restResponse != null && "error".equals(restResponse.getStatus())) {

            // On error every amount text, including the discount text, is reset to the
            // value_float_zero string. discountAppliedLayout visibility is not touched in this
            // branch.
            AppHelpers.setConsultancyConfirmationText(activity, R.string.value_float_zero, activity.totalAreaText);
            AppHelpers.setConsultancyConfirmationText(activity, R.string.value_float_zero, activity.ratePerSqftText);
            AppHelpers.setConsultancyConfirmationText(activity, R.string.value_float_zero, activity.totalAmountText);
            AppHelpers.setConsultancyConfirmationText(activity, R.string.value_float_zero, activity.taxesText);
            AppHelpers.setConsultancyConfirmationText(activity, R.string.value_float_zero, activity.discountAppliedText);
            AppHelpers.setConsultancyConfirmationText(activity, R.string.value_float_zero, activity.amountPayableText);

            activity.serviceNotValidText.setVisibility(View.VISIBLE);
        } else {
            // Reached for a null response or any status other than success and error; all fields
            // keep their current text.
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    public ConsultancyPromocodeResponseListener(ConsultancyServiceConfirmationActivity activity) {
        this.activity = activity;
    }
}
