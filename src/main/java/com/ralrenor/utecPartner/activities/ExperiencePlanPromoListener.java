/*
 * Applies a promo-code price breakdown to ExperienceThreeDPlanActivity. On a "success" reply it
 * writes tax percentages, area, rate, totals, tax, discount and payable amount into the activity's
 * fields and views, each only when its value is non-empty, and then updates the promo-code label.
 * When the listener is built with applyPromo false, a non-empty total also starts a "3D_DESIGN"
 * promo-code list request, handled by HomePlanPromoCodeResponseListener. A reply with status
 * "error" resets the amount views to zero and shows the error layout. Any other failure shows a
 * generic error message.
 */
package com.ralrenor.utecPartner.activities;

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

public final class ExperiencePlanPromoListener implements NetworkManagerListener {
    /**
     * True when this reply answers an attempt to apply a promo code. It decides whether the
     * promo-code list is fetched and whether the promo-code label is changed.
     */
    public final boolean applyPromo;
    public final ExperienceThreeDPlanActivity planActivity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        boolean applyPromo = this.applyPromo;
        // Dismissed before any branch, so the loader closes for success, error and null replies
        // alike.
        planActivity.utecLoader.dismissUtecLoader(planActivity);
        String logMessage = "Response " + restResponse;
        // A null reply skips this block and falls through to the generic error message below.
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            PromocodeDetailResponse promocodeDetailResponse = (PromocodeDetailResponse) restResponse;
            // With a null result no price field changes, but the error layout is still hidden
            // below.
            if (promocodeDetailResponse.getResult() != null) {
                if (!AppHelpers.isResponseCgstEmpty(promocodeDetailResponse)) {
                    // cgstPercent keeps the text the helper builds with a "%" suffix; no view is
                    // set here.
                    planActivity.cgstPercent = AppHelpers.appendCgstToBuilder(promocodeDetailResponse, new StringBuilder(), "%");
                }
                if (!AppHelpers.isSgstEmpty(promocodeDetailResponse)) {
                    planActivity.sgstPercent = AppHelpers.appendSgstToBuilder(promocodeDetailResponse, new StringBuilder(), "%");
                }
                if (!AppHelpers.isTotalMetricEmpty(promocodeDetailResponse, new StringBuilder(), "")) {
                    StringBuilder sb = new StringBuilder();
                    // The helper fills sb using a space suffix, and the activity's areaUnit is
                    // appended after it.
                    AppHelpers.appendResultTotalMetricAndSuffix(promocodeDetailResponse, sb, " ");
                    planActivity.totalAreaView.setText(sb.append(planActivity.areaUnit).toString());
                }
                if (!AppHelpers.isRatePerSqUnitEmpty(promocodeDetailResponse, new StringBuilder(), "")) {
                    TextView textView = planActivity.ratePerSqUnitView;
                    StringBuilder sb = new StringBuilder();
                    // The rate is shown as the currency-sign string followed by the raw rate
                    // value, with no number formatting.
                    textView.setText(sb.append(planActivity.getResources().getString(R.string.doller_sign)).append(promocodeDetailResponse.getResult().getRatePerSqUnit()).toString());
                }
                if (!AppHelpers.isTotalAmountEmpty(promocodeDetailResponse)) {
                    StringBuilder sb = new StringBuilder();
                    // The helper sets totalAmountView and returns the text stored in totalAmount,
                    // which is parsed below.
                    String totalAmountText = AppHelpers.setTextAndGetTotalAmount(planActivity.totalAmountView, sb.append(planActivity.getResources().getString(R.string.doller_sign)).append(promocodeDetailResponse.getResult().getTotalAmount()).toString(), promocodeDetailResponse);
                    planActivity.totalAmount = totalAmountText;
                    // The promo-code list is fetched only on the first price load (applyPromo
                    // false) and only when the network check passes.
                    if (!applyPromo && NetworkHelper.getOrCreateInstance(planActivity).isNetworkAvailable(true)) {
                        try {
                            // The total text is trimmed, parsed as a double and truncated toward
                            // zero, so "1499.99" sends 1499. Only RestError is caught by this try.
                            long amount = Double.valueOf(Double.parseDouble(totalAmountText.trim())).longValue();
                            PromoCodeRequest promoCodeRequest = new PromoCodeRequest();
                            promoCodeRequest.setRequestType("3D_DESIGN");
                            promoCodeRequest.setTotalAmount(amount);
                            // The reply to this request goes to HomePlanPromoCodeResponseListener
                            // for the same activity.
                            PricingServiceCommunicator.getOrCreateInstance(planActivity).getPromoCodes(promoCodeRequest, new HomePlanPromoCodeResponseListener(planActivity));
                        } catch (RestError unused) {
                            AndroidDesignHelper.showLongToast(planActivity.getApplicationContext(), planActivity.getResources().getString(R.string.common_default_error_message));
                        }
                    }
                }
                if (!AppHelpers.isNetAmountEmpty(promocodeDetailResponse)) {
                    TextView textView = planActivity.netAmountView;
                    StringBuilder sb = new StringBuilder();
                    textView.setText(sb.append(planActivity.getResources().getString(R.string.doller_sign)).append(promocodeDetailResponse.getResult().getNetAmount()).toString());
                }
                // The percentage line shows only when both the discount percent and the net amount
                // are non-null and non-empty; otherwise the view is hidden, which also removes a
                // line left by an earlier reply. Its text is "(", then the percent,
                // str_discount_percent, the net amount and ")".
                if (promocodeDetailResponse.getResult().getDiscountPercent() != null && !AppHelpers.isDiscountPercentEmpty(promocodeDetailResponse) && promocodeDetailResponse.getResult().getNetAmount() != null && !AppHelpers.isNetAmountEmpty(promocodeDetailResponse)) {
                    planActivity.discountPercentView.setVisibility(View.VISIBLE);
                    TextView textView = planActivity.discountPercentView;
                    StringBuilder sb = AppHelpers.createStringBuilder("(");
                    sb.append(promocodeDetailResponse.getResult().getDiscountPercent()).append(planActivity.getResources().getString(R.string.str_discount_percent)).append(promocodeDetailResponse.getResult().getNetAmount()).append(")");
                    textView.setText(sb.toString());
                } else {
                    planActivity.discountPercentView.setVisibility(View.GONE);
                }
                if (!AppHelpers.isTaxAmountEmpty(promocodeDetailResponse)) {
                    TextView textView = planActivity.taxAmountView;
                    StringBuilder sb = new StringBuilder();
                    textView.setText(sb.append(planActivity.getResources().getString(R.string.doller_sign)).append(promocodeDetailResponse.getResult().getTaxAmount()).toString());
                }
                // priceDetailsLayout becomes visible in all three branches. Only discountLayout
                // depends on a discount that is non-empty and not "0"; that discount is shown as
                // "-", the currency sign and the amount.
                if (!AppHelpers.isDiscountAppliedEmpty(promocodeDetailResponse)) {
                    if (!AppHelpers.isDiscountAppliedEquals(promocodeDetailResponse, "0")) {
                        StringBuilder sb = AppHelpers.createStringBuilder("-");
                        String discountText = sb.append(planActivity.getResources().getString(R.string.doller_sign)).append(promocodeDetailResponse.getResult().getDiscountApplied()).toString();
                        planActivity.discountLayout.setVisibility(View.VISIBLE);
                        planActivity.discountAppliedView.setText(discountText);
                        planActivity.priceDetailsLayout.setVisibility(View.VISIBLE);
                    } else {
                        planActivity.discountLayout.setVisibility(View.GONE);
                        planActivity.priceDetailsLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    planActivity.discountLayout.setVisibility(View.GONE);
                    planActivity.priceDetailsLayout.setVisibility(View.VISIBLE);
                }
                if (!AppHelpers.isAmountPayableEmpty(promocodeDetailResponse, new StringBuilder(), "")) {
                    // amountPayable keeps the payable text without the currency sign, for the zero
                    // check below.
                    planActivity.amountPayable = AppHelpers.appendAmountPayableToBuilder(promocodeDetailResponse, new StringBuilder(), "");
                    TextView textView = planActivity.amountPayableView;
                    StringBuilder sb = new StringBuilder();
                    AppHelpers.appendTextForMinMax(sb.append(planActivity.getResources().getString(R.string.doller_sign)), planActivity.amountPayable, textView);
                    // Only the exact spellings "0", "0.0" and "0.00" count as zero and are
                    // replaced with value_float_zero. For example, "0.000" keeps the text just
                    // set.
                    if (planActivity.amountPayable.equals("0") || planActivity.amountPayable.equals("0.0") || planActivity.amountPayable.equals("0.00")) {
                        AppHelpers.setExperienceThreeDText(planActivity, R.string.value_float_zero, planActivity.amountPayableView);
                    }
                }
                // A zero discount falls back to apply_promocode, with the
                // dl_invalid_promocode_msg_for_user toast when a promo code is held. Otherwise a held
                // code is shown followed by dl_applied.
                if (applyPromo && AppHelpers.isDiscountAppliedEquals(promocodeDetailResponse, "0")) {
                    if (planActivity.promoCode.isEmpty()) {
                        AppHelpers.setExperienceThreeDText(planActivity, R.string.apply_promocode, planActivity.promoCodeView);
                    } else {
                        TextView textView = planActivity.promoCodeView;
                        StringBuilder sb = new StringBuilder();
                        sb.append(planActivity.promoCode);
                        sb.append(" ");
                        AppHelpers.setExperienceThreeDText(planActivity, R.string.apply_promocode, textView);
                        AndroidDesignHelper.showStatusToast(planActivity, planActivity.getResources().getString(R.string.dl_invalid_promocode_msg_for_user), 2);
                    }
                } else if (applyPromo && !planActivity.promoCode.isEmpty()) {
                    planActivity.promoCodeView.setText(planActivity.promoCode + " " + planActivity.getResources().getString(R.string.dl_applied));
                }
            }
            // Hidden for every success reply, including one with a null result.
            planActivity.errorLayout.setVisibility(View.GONE);
            return;
        }
        // Reached for a null reply or any status other than "success". Only the literal "error"
        // status goes on to the reset below.
        if (restResponse == null || !"error".equals(restResponse.getStatus())) {
            AppHelpers.showExperienceThreeDMessage(planActivity, R.string.common_default_error_message, planActivity.getApplicationContext(), 3);
            return;
        }
        // All seven amount views are reset to value_float_zero, so no figures from an earlier
        // reply remain beside the error layout.
        AppHelpers.setExperienceThreeDText(planActivity, R.string.value_float_zero, planActivity.totalAreaView);
        AppHelpers.setExperienceThreeDText(planActivity, R.string.value_float_zero, planActivity.ratePerSqUnitView);
        AppHelpers.setExperienceThreeDText(planActivity, R.string.value_float_zero, planActivity.totalAmountView);
        AppHelpers.setExperienceThreeDText(planActivity, R.string.value_float_zero, planActivity.taxAmountView);
        AppHelpers.setExperienceThreeDText(planActivity, R.string.value_float_zero, planActivity.discountAppliedView);
        AppHelpers.setExperienceThreeDText(planActivity, R.string.value_float_zero, planActivity.amountPayableView);
        AppHelpers.setExperienceThreeDText(planActivity, R.string.value_float_zero, planActivity.netAmountView);
        planActivity.errorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * applyPromo is fixed for each instance, so the first price load and a promo-code attempt each
     * need their own listener.
     */
    public ExperiencePlanPromoListener(ExperienceThreeDPlanActivity experienceThreeDPlanActivity, boolean applyPromo) {
        this.planActivity = experienceThreeDPlanActivity;
        this.applyPromo = applyPromo;
    }
}
