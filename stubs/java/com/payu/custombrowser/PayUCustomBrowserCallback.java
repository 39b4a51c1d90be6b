// Stand-in for PayU Custom Browser (in.payu:payu-custom-browser, not served): the merchant app's side of the custom browser and UPI flows.
package com.payu.custombrowser;

import android.app.AlertDialog;

import com.payu.custombrowser.bean.CustomBrowserResultData;

public interface PayUCustomBrowserCallback {
    void onPaymentSuccess(String payuResponse, String merchantResponse);

    void onPaymentFailure(String payuResponse, String merchantResponse);

    void onPaymentTerminate();

    void onCBErrorReceived(int code, String errorMessage);

    void isPaymentOptionAvailable(CustomBrowserResultData resultData);

    /** The fragment handed on is the browser's PackageListDialogFragment, which verifies the VPA. */
    void onVpaEntered(String vpa, Object packageListDialogFragment);

    void onBackApprove();

    void onBackDismiss();

    void onBackButton(AlertDialog.Builder alertDialogBuilder);
}
