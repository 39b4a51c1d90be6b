/*
 * Builds the text shared for an EMI calculation once its deep link is ready. The progress dialog
 * is closed and a template with one token per loan figure is obtained. Each token is swapped for
 * the matching EmiDetailsData value, and the text with its link is handed on for sharing. A failed
 * result or a null link shows the default error message instead.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.DeepLinkFactoryListener;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.data.EmiDetailsData;

/**
 * Listener for Emi share.
 */
public final class EmiShareListener implements DeepLinkFactoryListener {
    public final ShareHelper shareHelper;
    public final Activity activity;
    /**
     * Supplies the six loan figures. Each getter is read twice, once for the emptiness check and
     * once for the replacement.
     */
    public final EmiDetailsData emiDetails;

    public EmiShareListener(ShareHelper shareHelper, Activity activity, EmiDetailsData emiDetails) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.emiDetails = emiDetails;
    }

    @Override
    public final void onDeepLinkCreated(Boolean success, Uri uri, Uri uri2) {
        shareHelper.dismissProgressDialog();
        // A null success flag throws on unboxing, and a null uri takes the error branch.
        if (success && uri != null) {
            // fill the share text
            String shareMessage = com.android.tools.r8.AppHelpers.replaceWithResource(activity, R.string.sh_emi_message,
                    "__DESCRIPTION__\n\nMonthly Installment : __MONTHLY_INSTALLMENT__\n" +
                            "Total Interest : __TOTAL_INTEREST__\n" +
                            "Total Payment : __TOTAL_PAYMENT__\n" +
                            "Loan Amount : __LOAN_AMOUNT__\n" +
                            "Interest Rate : __INTEREST_RATE__\n" +
                            "Loan Tenure : __LOAN_TENURE__\n\n" +
                            "__LINK__", "__DESCRIPTION__");

            // Each figure is checked with TextUtils.isEmpty before replace, because String.replace
            // throws NullPointerException when given a null replacement value.
            if (!TextUtils.isEmpty(emiDetails.getMonthlyInstallment()))
                shareMessage = shareMessage.replace("__MONTHLY_INSTALLMENT__", emiDetails.getMonthlyInstallment());
            if (!TextUtils.isEmpty(emiDetails.getTotalInterest()))
                shareMessage = shareMessage.replace("__TOTAL_INTEREST__", emiDetails.getTotalInterest());
            if (!TextUtils.isEmpty(emiDetails.getTotalPayment()))
                shareMessage = shareMessage.replace("__TOTAL_PAYMENT__", emiDetails.getTotalPayment());
            if (!TextUtils.isEmpty(emiDetails.getLoanAmount()))
                shareMessage = shareMessage.replace("__LOAN_AMOUNT__", emiDetails.getLoanAmount());
            if (!TextUtils.isEmpty(emiDetails.getInterestRate()))
                shareMessage = shareMessage.replace("__INTEREST_RATE__", emiDetails.getInterestRate());
            if (!TextUtils.isEmpty(emiDetails.getLoanTenure()))
                shareMessage = shareMessage.replace("__LOAN_TENURE__", emiDetails.getLoanTenure());

            // The __LINK__ token is passed by name together with the uri to
            // showShareHelperMessage.
            com.android.tools.r8.AppHelpers.showShareHelperMessage(uri, shareMessage, "__LINK__", shareHelper, activity);
        } else {
            com.android.tools.r8.AppHelpers.showActivityMessage(activity, R.string.common_default_error_message, activity, 3);
        }
    }
}
