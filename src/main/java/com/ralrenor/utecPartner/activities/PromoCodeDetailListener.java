/*
 * Applies a promo-code pricing reply to the 3D design plan screen. It dismisses the loader, then
 * on a success status copies each non-empty price field into the activity's fields and views: tax
 * rates, area, rate, totals, discount and amount payable. Each field is checked through AppHelpers
 * before it is written. When applyPromo is false and a total amount arrived, it starts a second
 * request for available promo codes, whose reply goes to PromoCodeResponseListener2. An error
 * status resets every price view to zero and shows serviceNotValidText, and a null or unknown
 * status only shows a generic error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.PricingServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.PromocodeDetailResponse;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.requestObjects.PromoCodeRequest;

public final class PromoCodeDetailListener implements NetworkManagerListener {
    public final DesignThreeDVrPlanActivity activity;
    /**
     * True when this reply follows an attempt to apply a code. False for the plain price load, and
     * only that case triggers the promo-code list request below.
     */
    public final boolean applyPromo;

    public PromoCodeDetailListener(DesignThreeDVrPlanActivity activity, boolean applyPromo) {
        this.activity = activity;
        this.applyPromo = applyPromo;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Dismissed before any status check, so the loader closes on every branch, including a
        // null response.
        activity.loaderView.dismissUtecLoader(activity);
        String logMessage = "Response " + response;
        if (response != null && "success".equals(response.getStatus())) {
            PromocodeDetailResponse promoDetail = (PromocodeDetailResponse) response;
            if (promoDetail.getResult() != null) {
                // cgstValue and sgstValue are stored on the activity with a percent suffix; when a
                // rate is empty, the activity keeps its previous value.
                if (!AppHelpers.isResponseCgstEmpty(promoDetail)) {
                    activity.cgstValue = AppHelpers.appendCgstToBuilder(promoDetail, new StringBuilder(), "%");
                }
                if (!AppHelpers.isSgstEmpty(promoDetail)) {
                    activity.sgstValue = AppHelpers.appendSgstToBuilder(promoDetail, new StringBuilder(), "%");
                }
                // Area text is built as the total metric, a space, then the activity's
                // plotAreaUnit.
                if (!AppHelpers.isTotalMetricEmpty(promoDetail, new StringBuilder(), "")) {
                    StringBuilder stringBuilderParams = new StringBuilder();
                    AppHelpers.appendResultTotalMetricAndSuffix(promoDetail, stringBuilderParams, " ");
                    stringBuilderParams.append(activity.plotAreaUnit);
                    String textToSet = stringBuilderParams.toString();
                    activity.totalAreaText.setText(textToSet);
                }
                if (!AppHelpers.isRatePerSqUnitEmpty(promoDetail, new StringBuilder(), "")) {
                    // Every money value on this screen is prefixed with the doller_sign string
                    // resource.
                    String textToSet = activity.getResources().getString(R.string.doller_sign) +
                            promoDetail.getResult().getRatePerSqUnit();
                    activity.ratePerSqftText.setText(textToSet);
                }
                String totalAmt = "";
                if (!AppHelpers.isTotalAmountEmpty(promoDetail)) {
                    String textToSet = activity.getResources().getString(R.string.doller_sign) +
                            promoDetail.getResult().getTotalAmount();
                    // The value returned here is stored in activity.totalAmount and reused below
                    // as the amount sent with the promo-code request.
                    totalAmt = activity.totalAmount = AppHelpers.setTextAndGetTotalAmount(activity.totalAmountText, textToSet, promoDetail);
                    if (!applyPromo) {
                        // With no network, no promo-code request is made and the screen shows only
                        // this reply's prices.
                        if (NetworkHelper.getOrCreateInstance(activity).isNetworkAvailable(true)) {
                            try {
                                // The total is parsed as a double and cut to whole units by
                                // longValue, so a total of 1499.75 is sent as 1499.
                                long totalAmount = Double.valueOf(Double.parseDouble(totalAmt.trim())).longValue();
                                PromoCodeRequest promoCodeRequest = new PromoCodeRequest();
                                promoCodeRequest.setRequestType("3D_DESIGN"); // Adding 3D Design
                                promoCodeRequest.setTotalAmount(totalAmount);
                                // The reply to this second call is handled by
                                // PromoCodeResponseListener2, not by this listener.
                                PricingServiceCommunicator.getOrCreateInstance(activity).
                                        getPromoCodes(promoCodeRequest, new PromoCodeResponseListener2(activity));
                            } catch (RestError restError) {
                                // A RestError thrown while issuing the request only raises the
                                // generic error toast; the prices already written stay on screen.
                                AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
                            }
                        }
                    }
                }
                if (!AppHelpers.isNetAmountEmpty(promoDetail)) {
                    String textToSet = activity.getResources().getString(R.string.doller_sign) +
                            promoDetail.getResult().getNetAmount();
                    activity.netAmountText.setText(textToSet);
                }
                // The discount label appears only when both the discount percent and the net
                // amount are present. For a percent of 10 and a net amount of 900, the text is
                // "(10", then the str_discount_percent text, then "900)".
                if (promoDetail.getResult().getDiscountPercent() != null && !AppHelpers.isDiscountPercentEmpty(promoDetail) &&
                        promoDetail.getResult().getNetAmount() != null && !AppHelpers.isNetAmountEmpty(promoDetail)) {
                    activity.discountPercText.setVisibility(View.VISIBLE);
                    String textToSet = "(" + promoDetail.getResult().getDiscountPercent()
                            + activity.getResources().getString(R.string.str_discount_percent) +
                            promoDetail.getResult().getNetAmount() + ")";
                    activity.discountPercText.setText(textToSet);
                } else {
                    activity.discountPercText.setVisibility(View.GONE);
                }
                if (!AppHelpers.isTaxAmountEmpty(promoDetail)) {
                    String textToSet = activity.getResources().getString(R.string.doller_sign) +
                            promoDetail.getResult().getTaxAmount();
                    activity.taxesText.setText(textToSet);
                }
                // discountLineText ends up visible on all three branches; only
                // discountAppliedLayout changes, and it is shown only for a discount that is
                // non-empty and not equal to "0".
                if (!AppHelpers.isDiscountAppliedEmpty(promoDetail)) {
                    if (!AppHelpers.isDiscountAppliedEquals(promoDetail, "0")) {
                        // A discount of 150 is shown as "-", then the currency sign, then "150".
                        String textToSet = "-" + activity.getResources().getString(R.string.doller_sign)
                                + promoDetail.getResult().getDiscountApplied();
                        activity.discountAppliedLayout.setVisibility(View.VISIBLE);
                        activity.discountAppliedText.setText(textToSet);
                        activity.discountLineText.setVisibility(View.VISIBLE);
                    } else {
                        activity.discountAppliedLayout.setVisibility(View.GONE);
                        activity.discountLineText.setVisibility(View.VISIBLE);
                    }
                } else {
                    activity.discountAppliedLayout.setVisibility(View.GONE);
                    activity.discountLineText.setVisibility(View.VISIBLE);
                }
                if (!AppHelpers.isAmountPayableEmpty(promoDetail, new StringBuilder(), "")) {
                    // extraNote holds the amount payable as a string. It is written with the
                    // currency prefix through appendTextForMinMax, and then any of the exact
                    // spellings "0", "0.0" or "0.00" replaces that text with the value_float_zero
                    // resource.
                    String extraNote = AppHelpers.appendAmountPayableToBuilder(promoDetail, new StringBuilder(), "");
                    AppHelpers.appendTextForMinMax(new StringBuilder().append(activity.getResources()
                                    .getString(R.string.doller_sign)), extraNote,
                            activity.amountPayableText);
                    if (extraNote.equals("0") || extraNote.equals("0.0") ||
                            extraNote.equals("0.00")) {
                        AppHelpers.setDesignTwoDText(activity, R.string.value_float_zero,
                                activity.amountPayableText);
                    }
                }
                // After a promo was applied, this is the same AppHelpers.isDiscountAppliedEquals check that hides the discount
                // above. With no promoCodeId the label goes back to apply_promocode. Otherwise it
                // also goes back to apply_promocode and the invalid-promo toast is raised.
                if (applyPromo && AppHelpers.isDiscountAppliedEquals(promoDetail, "0")) {
                    if (activity.promoCodeId.isEmpty()) {
                        AppHelpers.setDesignTwoDText(activity, R.string.apply_promocode,
                                activity.promocodeText);
                    } else {
                        AppHelpers.setDesignTwoDText(activity, R.string.apply_promocode,
                                activity.promocodeText);
                        AndroidDesignHelper.showStatusToast(activity,
                                activity.getResources().getString(R.string.dl_invalid_promocode_msg_for_user),
                                2);
                    }
                }
            }
            // Hidden for every success reply, even one with a null result.
            activity.serviceNotValidText.setVisibility(View.GONE);
        } else if (response != null && ("error".equals(response.getStatus()))) {
            // Error status: each price view is reset to value_float_zero, while the activity's
            // cgstValue, sgstValue and totalAmount fields keep their earlier values.
            AppHelpers.setDesignTwoDText(activity, R.string.value_float_zero,
                    activity.totalAreaText);
            AppHelpers.setDesignTwoDText(activity, R.string.value_float_zero,
                    activity.ratePerSqftText);
            AppHelpers.setDesignTwoDText(activity, R.string.value_float_zero,
                    activity.totalAmountText);
            AppHelpers.setDesignTwoDText(activity, R.string.value_float_zero,
                    activity.taxesText);
            AppHelpers.setDesignTwoDText(activity, R.string.value_float_zero,
                    activity.discountAppliedText);
            AppHelpers.setDesignTwoDText(activity, R.string.value_float_zero,
                    activity.amountPayableText);
            AppHelpers.setDesignTwoDText(activity, R.string.value_float_zero,
                    activity.netAmountText);
            activity.serviceNotValidText.setVisibility(View.VISIBLE);
        } else {
            // Null response or unknown status: only a toast is shown, and every view keeps
            // whatever it showed before.
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message),
                    3);
        }
    }
}
