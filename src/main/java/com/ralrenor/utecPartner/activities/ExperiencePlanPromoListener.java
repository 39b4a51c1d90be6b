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

/**
 * Same handling as SummaryPlanPromoListener, for ExperienceThreeDPlanActivity. Differences: IGST
 * is not read, the rate is not reformatted, and the promo-code list request always uses
 * "3D_DESIGN".
 */
public final class ExperiencePlanPromoListener implements NetworkManagerListener {
    public final boolean applyPromo;
    public final ExperienceThreeDPlanActivity planActivity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        ExperienceThreeDPlanActivity threeDPlanActivity = this.planActivity;
        boolean applyPromo = this.applyPromo;
        // Dismissed before any status check, so the loader is hidden whatever the outcome.
        threeDPlanActivity.utecLoader.dismissUtecLoader(threeDPlanActivity);
        String logMessage = "Response " + restResponse;
        // A null response skips this branch and ends in the generic error toast.
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            // This cast assumes the response delivered here is a PromocodeDetailResponse. Another
            // subtype throws ClassCastException.
            PromocodeDetailResponse promocodeDetailResponse = (PromocodeDetailResponse) restResponse;
            if (promocodeDetailResponse.getResult() != null) {
                if (!AppHelpers.isResponseCgstEmpty(promocodeDetailResponse)) {
                    threeDPlanActivity.cgstPercent = AppHelpers.appendCgstToBuilder(promocodeDetailResponse, new StringBuilder(), "%");
                }
                if (!AppHelpers.isSgstEmpty(promocodeDetailResponse)) {
                    threeDPlanActivity.sgstPercent = AppHelpers.appendSgstToBuilder(promocodeDetailResponse, new StringBuilder(), "%");
                }
                if (!AppHelpers.isTotalMetricEmpty(promocodeDetailResponse, new StringBuilder(), "")) {
                    StringBuilder sb = new StringBuilder();
                    AppHelpers.appendResultTotalMetricAndSuffix(promocodeDetailResponse, sb, " ");
                    threeDPlanActivity.totalAreaView.setText(sb.append(threeDPlanActivity.areaUnit).toString());
                }
                if (!AppHelpers.isRatePerSqUnitEmpty(promocodeDetailResponse, new StringBuilder(), "")) {
                    TextView textView = threeDPlanActivity.ratePerSqUnitView;
                    StringBuilder sb = new StringBuilder();
                    // The rate is appended exactly as returned, without the two-decimal formatting
                    // used on the summary screen.
                    textView.setText(sb.append(threeDPlanActivity.getResources().getString(R.string.doller_sign)).append(promocodeDetailResponse.getResult().getRatePerSqUnit()).toString());
                }
                if (!AppHelpers.isTotalAmountEmpty(promocodeDetailResponse)) {
                    StringBuilder sb = new StringBuilder();
                    String totalAmountText = AppHelpers.setTextAndGetTotalAmount(threeDPlanActivity.totalAmountView, sb.append(threeDPlanActivity.getResources().getString(R.string.doller_sign)).append(promocodeDetailResponse.getResult().getTotalAmount()).toString(), promocodeDetailResponse);
                    threeDPlanActivity.totalAmount = totalAmountText;
                    // Only the applyPromo=false response requests the promo-code list, and only
                    // while a network is available.
                    if (!applyPromo && NetworkHelper.getOrCreateInstance(threeDPlanActivity).isNetworkAvailable(true)) {
                        try {
                            // totalAmountText must parse as a decimal after trimming. The value is
                            // truncated toward zero, so "2500.75" is sent as 2500.
                            long amount = Double.valueOf(Double.parseDouble(totalAmountText.trim())).longValue();
                            PromoCodeRequest promoCodeRequest = new PromoCodeRequest();
                            promoCodeRequest.setRequestType("3D_DESIGN");
                            promoCodeRequest.setTotalAmount(amount);
                            PricingServiceCommunicator.getOrCreateInstance(threeDPlanActivity).getPromoCodes(promoCodeRequest, new HomePlanPromoCodeResponseListener(threeDPlanActivity));
                        } catch (RestError unused) {
                            AndroidDesignHelper.showLongToast(threeDPlanActivity.getApplicationContext(), threeDPlanActivity.getResources().getString(R.string.common_default_error_message));
                        }
                    }
                }
                if (!AppHelpers.isNetAmountEmpty(promocodeDetailResponse)) {
                    TextView textView = threeDPlanActivity.netAmountView;
                    StringBuilder sb = new StringBuilder();
                    textView.setText(sb.append(threeDPlanActivity.getResources().getString(R.string.doller_sign)).append(promocodeDetailResponse.getResult().getNetAmount()).toString());
                }
                // The discount line needs both the discount percent and the net amount. Otherwise
                // it is set to GONE so an earlier value is not left showing.
                if (promocodeDetailResponse.getResult().getDiscountPercent() != null && !AppHelpers.isDiscountPercentEmpty(promocodeDetailResponse) && promocodeDetailResponse.getResult().getNetAmount() != null && !AppHelpers.isNetAmountEmpty(promocodeDetailResponse)) {
                    threeDPlanActivity.discountPercentView.setVisibility(View.VISIBLE);
                    TextView textView = threeDPlanActivity.discountPercentView;
                    StringBuilder sb = AppHelpers.createStringBuilder("(");
                    sb.append(promocodeDetailResponse.getResult().getDiscountPercent()).append(threeDPlanActivity.getResources().getString(R.string.str_discount_percent)).append(promocodeDetailResponse.getResult().getNetAmount()).append(")");
                    textView.setText(sb.toString());
                } else {
                    threeDPlanActivity.discountPercentView.setVisibility(View.GONE);
                }
                if (!AppHelpers.isTaxAmountEmpty(promocodeDetailResponse)) {
                    TextView textView = threeDPlanActivity.taxAmountView;
                    StringBuilder sb = new StringBuilder();
                    textView.setText(sb.append(threeDPlanActivity.getResources().getString(R.string.doller_sign)).append(promocodeDetailResponse.getResult().getTaxAmount()).toString());
                }
                // The price details layout ends up VISIBLE on every path. The discount row appears
                // only in the innermost branch, as "-" + sign + amount.
                if (!AppHelpers.isDiscountAppliedEmpty(promocodeDetailResponse)) {
                    if (!AppHelpers.isDiscountAppliedEquals(promocodeDetailResponse, "0")) {
                        StringBuilder sb = AppHelpers.createStringBuilder("-");
                        String discountText = sb.append(threeDPlanActivity.getResources().getString(R.string.doller_sign)).append(promocodeDetailResponse.getResult().getDiscountApplied()).toString();
                        threeDPlanActivity.discountLayout.setVisibility(View.VISIBLE);
                        threeDPlanActivity.discountAppliedView.setText(discountText);
                        threeDPlanActivity.priceDetailsLayout.setVisibility(View.VISIBLE);
                    } else {
                        threeDPlanActivity.discountLayout.setVisibility(View.GONE);
                        threeDPlanActivity.priceDetailsLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    threeDPlanActivity.discountLayout.setVisibility(View.GONE);
                    threeDPlanActivity.priceDetailsLayout.setVisibility(View.VISIBLE);
                }
                if (!AppHelpers.isAmountPayableEmpty(promocodeDetailResponse, new StringBuilder(), "")) {
                    threeDPlanActivity.amountPayable = AppHelpers.appendAmountPayableToBuilder(promocodeDetailResponse, new StringBuilder(), "");
                    TextView textView = threeDPlanActivity.amountPayableView;
                    StringBuilder sb = new StringBuilder();
                    AppHelpers.appendTextForMinMax(sb.append(threeDPlanActivity.getResources().getString(R.string.doller_sign)), threeDPlanActivity.amountPayable, textView);
                    // The zero spellings "0", "0.0" and "0.00" are normalised to value_float_zero.
                    // Other spellings are shown as received.
                    if (threeDPlanActivity.amountPayable.equals("0") || threeDPlanActivity.amountPayable.equals("0.0") || threeDPlanActivity.amountPayable.equals("0.00")) {
                        AppHelpers.setExperienceThreeDText(threeDPlanActivity, R.string.value_float_zero, threeDPlanActivity.amountPayableView);
                    }
                }
                // A zero discount falls back to apply_promocode, with the
                // dl_invalid_promocode_msg_for_user toast when a promo code is held. Otherwise a held
                // code is shown followed by dl_applied.
                if (applyPromo && AppHelpers.isDiscountAppliedEquals(promocodeDetailResponse, "0")) {
                    if (threeDPlanActivity.promoCode.isEmpty()) {
                        AppHelpers.setExperienceThreeDText(threeDPlanActivity, R.string.apply_promocode, threeDPlanActivity.promoCodeView);
                    } else {
                        TextView textView = threeDPlanActivity.promoCodeView;
                        StringBuilder sb = new StringBuilder();
                        sb.append(threeDPlanActivity.promoCode);
                        sb.append(" ");
                        AppHelpers.setExperienceThreeDText(threeDPlanActivity, R.string.apply_promocode, textView);
                        AndroidDesignHelper.showStatusToast(threeDPlanActivity, threeDPlanActivity.getResources().getString(R.string.dl_invalid_promocode_msg_for_user), 2);
                    }
                } else if (applyPromo && !threeDPlanActivity.promoCode.isEmpty()) {
                    threeDPlanActivity.promoCodeView.setText(threeDPlanActivity.promoCode + " " + threeDPlanActivity.getResources().getString(R.string.dl_applied));
                }
            }
            // Also reached when a success response carries a null result.
            threeDPlanActivity.errorLayout.setVisibility(View.GONE);
            return;
        }
        // A null response or any status other than "error" gets only a toast. The displayed
        // figures are kept.
        if (restResponse == null || !"error".equals(restResponse.getStatus())) {
            AppHelpers.showExperienceThreeDMessage(threeDPlanActivity, R.string.common_default_error_message, threeDPlanActivity.getApplicationContext(), 3);
            return;
        }
        // For an explicit "error" status, every price view is zeroed and the error layout is
        // shown. The promo-code and discount-percent views are untouched.
        AppHelpers.setExperienceThreeDText(threeDPlanActivity, R.string.value_float_zero, threeDPlanActivity.totalAreaView);
        AppHelpers.setExperienceThreeDText(threeDPlanActivity, R.string.value_float_zero, threeDPlanActivity.ratePerSqUnitView);
        AppHelpers.setExperienceThreeDText(threeDPlanActivity, R.string.value_float_zero, threeDPlanActivity.totalAmountView);
        AppHelpers.setExperienceThreeDText(threeDPlanActivity, R.string.value_float_zero, threeDPlanActivity.taxAmountView);
        AppHelpers.setExperienceThreeDText(threeDPlanActivity, R.string.value_float_zero, threeDPlanActivity.discountAppliedView);
        AppHelpers.setExperienceThreeDText(threeDPlanActivity, R.string.value_float_zero, threeDPlanActivity.amountPayableView);
        AppHelpers.setExperienceThreeDText(threeDPlanActivity, R.string.value_float_zero, threeDPlanActivity.netAmountView);
        threeDPlanActivity.errorLayout.setVisibility(View.VISIBLE);
    }

    public ExperiencePlanPromoListener(ExperienceThreeDPlanActivity experienceThreeDPlanActivity, boolean applyPromo) {
        this.planActivity = experienceThreeDPlanActivity;
        this.applyPromo = applyPromo;
    }
}
