/*
 * Applies a promo-code price breakdown to SummaryPlanDetailActivityNew. On a "success" reply it
 * fills the tax percentages (including IGST), area, two-decimal rate, totals, tax, payable amount
 * and discount, each only when its value is non-empty, and then updates the promo-code label. When
 * the listener is built with applyPromo false, a non-empty total also starts a promo-code list
 * request whose type comes from the activity's planType, handled by PromoCodeResponseListener4. A
 * reply with status "error" resets the amount views to zero and shows the error layout. Any other
 * failure shows a generic error message.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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

import java.text.DecimalFormat;

public final class SummaryPlanPromoListener implements NetworkManagerListener {
    /**
     * True when this reply answers an attempt to apply a code. It controls both the promo-code
     * list fetch and the promo-code label update below.
     */
    public final boolean applyPromo;
    /**
     * Every field and view this listener reads or writes belongs to this activity.
     */
    public final SummaryPlanDetailActivityNew validatePlanDetailActivityNew;

    @Override
    public final void onResponse(RestResponse response) {
        boolean applyPromo = this.applyPromo;
        // Dismissed before any branch, so the loader closes for success, error and null replies
        // alike.
        validatePlanDetailActivityNew.loaderView.dismissUtecLoader(validatePlanDetailActivityNew);
        String logMessage = "Response " + response;
        // A null reply skips this block and falls through to the generic error message below.
        if (response != null && "success".equals(response.getStatus())) {
            PromocodeDetailResponse promocodeDetailResponse = (PromocodeDetailResponse) response;
            // With a null result no price field changes, but the error layout is still hidden
            // below.
            if (promocodeDetailResponse.getResult() != null) {
                if (!AppHelpers.isResponseCgstEmpty(promocodeDetailResponse)) {
                    // cgstPercent keeps the text the helper builds with a "%" suffix; no view is
                    // set here.
                    validatePlanDetailActivityNew.cgstPercent = AppHelpers.appendCgstToBuilder(promocodeDetailResponse, new StringBuilder(), "%");
                }
                if (!AppHelpers.isSgstEmpty(promocodeDetailResponse)) {
                    validatePlanDetailActivityNew.sgstPercent = AppHelpers.appendSgstToBuilder(promocodeDetailResponse, new StringBuilder(), "%");
                }
                if (!TextUtils.isEmpty(promocodeDetailResponse.getResult().getUtgst())) {
                    String utgst = promocodeDetailResponse.getResult().getUtgst();
                }
                // igstPercent is the raw value with "%" appended, so "18" becomes "18%". An empty
                // or null value leaves the previous igstPercent in place.
                if (!TextUtils.isEmpty(promocodeDetailResponse.getResult().getIgst())) {
                    validatePlanDetailActivityNew.igstPercent = promocodeDetailResponse.getResult().getIgst() + "%";
                }
                if (!AppHelpers.isTotalMetricEmpty(promocodeDetailResponse, new StringBuilder(), "")) {
                    StringBuilder sb = new StringBuilder();
                    // The helper fills sb using a space suffix, and the activity's areaUnit is
                    // appended after it.
                    AppHelpers.appendResultTotalMetricAndSuffix(promocodeDetailResponse, sb, " ");
                    validatePlanDetailActivityNew.totalAreaView.setText(sb.append(validatePlanDetailActivityNew.areaUnit).toString());
                }
                if (!AppHelpers.isRatePerSqUnitEmpty(promocodeDetailResponse, new StringBuilder(), "")) {
                    // The "#.00" pattern always prints two decimals and no leading zero, so 12.5
                    // shows as 12.50 and 0.5 as .50.
                    DecimalFormat decimalFormat = new DecimalFormat("#.00");
                    TextView textView = validatePlanDetailActivityNew.ratePerSqUnitView;
                    StringBuilder sb = new StringBuilder();
                    textView.setText(sb.append(validatePlanDetailActivityNew.getResources().getString(R.string.doller_sign)).append(decimalFormat.format(promocodeDetailResponse.getResult().getRatePerSqUnit())).toString());
                }
                if (!AppHelpers.isTotalAmountEmpty(promocodeDetailResponse)) {
                    StringBuilder sb = new StringBuilder();
                    // The helper sets totalAmountView and returns the text stored in totalAmount,
                    // which is parsed below.
                    validatePlanDetailActivityNew.totalAmount = AppHelpers.setTextAndGetTotalAmount(validatePlanDetailActivityNew.totalAmountView, sb.append(validatePlanDetailActivityNew.getResources().getString(R.string.doller_sign)).append(promocodeDetailResponse.getResult().getTotalAmount()).toString(), promocodeDetailResponse);
                    // Only the first price load (applyPromo false) fetches the promo-code list.
                    if (!applyPromo) {
                        // The request type comes from planType: "Hand drawn plan" gives
                        // "2D_DESIGN", "VR_VISIT" stays "VR_VISIT", and any other non-empty value
                        // gives "3D_DESIGN". An empty or null planType leaves requestType as the
                        // activity already held it.
                        if (!TextUtils.isEmpty(validatePlanDetailActivityNew.planType)) {
                            if (validatePlanDetailActivityNew.planType.equals("Hand drawn plan")) {
                                validatePlanDetailActivityNew.requestType = "2D_DESIGN";
                            } else if (validatePlanDetailActivityNew.planType.equals("VR_VISIT")) {
                                validatePlanDetailActivityNew.requestType = "VR_VISIT";
                            } else {
                                validatePlanDetailActivityNew.requestType = "3D_DESIGN";
                            }
                        }
                        String requestType = validatePlanDetailActivityNew.requestType;
                        String totalAmount = validatePlanDetailActivityNew.totalAmount;
                        // No request is sent when the network check fails.
                        if (NetworkHelper.getOrCreateInstance(validatePlanDetailActivityNew).isNetworkAvailable(true)) {
                            try {
                                // The total text is trimmed, parsed as a double and truncated
                                // toward zero, so "2500.75" sends 2500. Only RestError is caught
                                // by this try.
                                long amount = Double.valueOf(Double.parseDouble(totalAmount.trim())).longValue();
                                PromoCodeRequest promoCodeRequest = new PromoCodeRequest();
                                promoCodeRequest.setRequestType(requestType);
                                promoCodeRequest.setTotalAmount(amount);
                                // The reply to this request goes to PromoCodeResponseListener4 for
                                // the same activity.
                                PricingServiceCommunicator.getOrCreateInstance(validatePlanDetailActivityNew).getPromoCodes(promoCodeRequest, new PromoCodeResponseListener4(validatePlanDetailActivityNew));
                            } catch (RestError unused) {
                                AndroidDesignHelper.showLongToast(validatePlanDetailActivityNew.getApplicationContext(), validatePlanDetailActivityNew.getResources().getString(R.string.common_default_error_message));
                            }
                        }
                    }
                }
                if (!AppHelpers.isNetAmountEmpty(promocodeDetailResponse)) {
                    TextView textView = validatePlanDetailActivityNew.netAmountView;
                    StringBuilder sb = new StringBuilder();
                    textView.setText(sb.append(validatePlanDetailActivityNew.getResources().getString(R.string.doller_sign)).append(promocodeDetailResponse.getResult().getNetAmount()).toString());
                }
                // The percentage line shows only when both the discount percent and the net amount
                // are non-null and non-empty; otherwise the view is hidden, which also removes a
                // line left by an earlier reply. Its text is "(", then the percent,
                // str_discount_percent, the net amount and ")".
                if (promocodeDetailResponse.getResult().getDiscountPercent() != null && !AppHelpers.isDiscountPercentEmpty(promocodeDetailResponse) && promocodeDetailResponse.getResult().getNetAmount() != null && !AppHelpers.isNetAmountEmpty(promocodeDetailResponse)) {
                    validatePlanDetailActivityNew.discountPercentView.setVisibility(View.VISIBLE);
                    TextView textView = validatePlanDetailActivityNew.discountPercentView;
                    StringBuilder sb = AppHelpers.createStringBuilder("(");
                    sb.append(promocodeDetailResponse.getResult().getDiscountPercent()).append(validatePlanDetailActivityNew.getResources().getString(R.string.str_discount_percent)).append(promocodeDetailResponse.getResult().getNetAmount()).append(")");
                    textView.setText(sb.toString());
                } else {
                    validatePlanDetailActivityNew.discountPercentView.setVisibility(View.GONE);
                }
                if (!AppHelpers.isTaxAmountEmpty(promocodeDetailResponse)) {
                    TextView textView = validatePlanDetailActivityNew.taxAmountView;
                    StringBuilder sb = new StringBuilder();
                    textView.setText(sb.append(validatePlanDetailActivityNew.getResources().getString(R.string.doller_sign)).append(promocodeDetailResponse.getResult().getTaxAmount()).toString());
                }
                // In this listener the payable amount is set before the discount rows, the reverse
                // of the order in ExperiencePlanPromoListener. amountPayable keeps the text
                // without the currency sign.
                if (!AppHelpers.isAmountPayableEmpty(promocodeDetailResponse, new StringBuilder(), "")) {
                    validatePlanDetailActivityNew.amountPayable = AppHelpers.appendAmountPayableToBuilder(promocodeDetailResponse, new StringBuilder(), "");
                    TextView textView = validatePlanDetailActivityNew.amountPayableView;
                    StringBuilder sb = new StringBuilder();
                    AppHelpers.appendTextForMinMax(sb.append(validatePlanDetailActivityNew.getResources().getString(R.string.doller_sign)), validatePlanDetailActivityNew.amountPayable, textView);
                    // Only the exact spellings "0", "0.0" and "0.00" count as zero and are
                    // replaced with value_float_zero; "0.000" keeps the text just set.
                    if (validatePlanDetailActivityNew.amountPayable.equals("0") || validatePlanDetailActivityNew.amountPayable.equals("0.0") || validatePlanDetailActivityNew.amountPayable.equals("0.00")) {
                        AppHelpers.setSummaryPlanText(validatePlanDetailActivityNew, R.string.value_float_zero, validatePlanDetailActivityNew.amountPayableView);
                    }
                }
                // priceDetailsLayout becomes visible in all three branches. Only discountLayout
                // depends on a discount that is non-empty and not "0"; that discount is shown as
                // "-", the currency sign and the amount.
                if (!AppHelpers.isDiscountAppliedEmpty(promocodeDetailResponse)) {
                    if (!AppHelpers.isDiscountAppliedEquals(promocodeDetailResponse, "0")) {
                        StringBuilder sb = AppHelpers.createStringBuilder("-");
                        String discountText = sb.append(validatePlanDetailActivityNew.getResources().getString(R.string.doller_sign)).append(promocodeDetailResponse.getResult().getDiscountApplied()).toString();
                        validatePlanDetailActivityNew.discountLayout.setVisibility(View.VISIBLE);
                        validatePlanDetailActivityNew.discountAppliedView.setText(discountText);
                        validatePlanDetailActivityNew.priceDetailsLayout.setVisibility(View.VISIBLE);
                    } else {
                        validatePlanDetailActivityNew.discountLayout.setVisibility(View.GONE);
                        validatePlanDetailActivityNew.priceDetailsLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    validatePlanDetailActivityNew.discountLayout.setVisibility(View.GONE);
                    validatePlanDetailActivityNew.priceDetailsLayout.setVisibility(View.VISIBLE);
                }
                // Runs only for the applyPromo=true response. A zero discount falls back to the
                // apply_promocode text, with the dl_invalid_promocode_msg_for_user toast when a
                // promo code is held. Otherwise a held code is shown followed by dl_applied.
                if (applyPromo) {
                    if (AppHelpers.isDiscountAppliedEquals(promocodeDetailResponse, "0")) {
                        if (validatePlanDetailActivityNew.promoCode.isEmpty()) {
                            AppHelpers.setSummaryPlanText(validatePlanDetailActivityNew, R.string.apply_promocode, validatePlanDetailActivityNew.promoCodeView);
                        } else {
                            TextView textView = validatePlanDetailActivityNew.promoCodeView;
                            AppHelpers.setSummaryPlanText(validatePlanDetailActivityNew, R.string.apply_promocode, textView);
                            AndroidDesignHelper.showStatusToast(validatePlanDetailActivityNew, validatePlanDetailActivityNew.getResources().getString(R.string.dl_invalid_promocode_msg_for_user), 2);
                        }
                    } else if (!validatePlanDetailActivityNew.promoCode.isEmpty()) {
                        validatePlanDetailActivityNew.promoCodeView.setText(validatePlanDetailActivityNew.promoCode + " " + validatePlanDetailActivityNew.getResources().getString(R.string.dl_applied));
                    }
                }
            }
            // Hidden for every success reply, including one with a null result.
            validatePlanDetailActivityNew.errorLayout.setVisibility(View.GONE);
            return;
        }
        // Reached for a null reply or any status other than "success". Only the literal "error"
        // status goes on to the reset below.
        if (response == null || !"error".equals(response.getStatus())) {
            AppHelpers.showSummaryPlanMessage(validatePlanDetailActivityNew, R.string.common_default_error_message, validatePlanDetailActivityNew.getApplicationContext(), 3);
            return;
        }
        // All seven amount views are reset to value_float_zero, so no figures from an earlier
        // reply remain beside the error layout. The stored tax-percent fields are not reset.
        AppHelpers.setSummaryPlanText(validatePlanDetailActivityNew, R.string.value_float_zero, validatePlanDetailActivityNew.totalAreaView);
        AppHelpers.setSummaryPlanText(validatePlanDetailActivityNew, R.string.value_float_zero, validatePlanDetailActivityNew.ratePerSqUnitView);
        AppHelpers.setSummaryPlanText(validatePlanDetailActivityNew, R.string.value_float_zero, validatePlanDetailActivityNew.totalAmountView);
        AppHelpers.setSummaryPlanText(validatePlanDetailActivityNew, R.string.value_float_zero, validatePlanDetailActivityNew.taxAmountView);
        AppHelpers.setSummaryPlanText(validatePlanDetailActivityNew, R.string.value_float_zero, validatePlanDetailActivityNew.discountAppliedView);
        AppHelpers.setSummaryPlanText(validatePlanDetailActivityNew, R.string.value_float_zero, validatePlanDetailActivityNew.amountPayableView);
        AppHelpers.setSummaryPlanText(validatePlanDetailActivityNew, R.string.value_float_zero, validatePlanDetailActivityNew.netAmountView);
        validatePlanDetailActivityNew.errorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * applyPromo is fixed for each instance, so the first price load and a promo-code attempt each
     * need their own listener.
     */
    public SummaryPlanPromoListener(SummaryPlanDetailActivityNew summaryPlanDetailActivityNew, boolean applyPromo) {
        this.validatePlanDetailActivityNew = summaryPlanDetailActivityNew;
        this.applyPromo = applyPromo;
    }
}
