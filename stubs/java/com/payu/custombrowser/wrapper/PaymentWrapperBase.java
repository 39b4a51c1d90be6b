// Stand-in for PayU Custom Browser (in.payu:payu-custom-browser, not served): what a payment wrapper hands its results to.
package com.payu.custombrowser.wrapper;

import com.payu.custombrowser.PayUCustomBrowserCallback;

public class PaymentWrapperBase {
    public PayUCustomBrowserCallback callback;
}
