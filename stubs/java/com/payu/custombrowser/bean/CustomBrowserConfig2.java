// Stand-in for PayU Custom Browser (in.payu:payu-custom-browser, not served): the browser's shared state, the merchant's callback and
// the UPI apps found available.
package com.payu.custombrowser.bean;

import com.payu.custombrowser.PayUCustomBrowserCallback;
import com.payu.custombrowser.util.PaymentOption;

import java.util.EnumSet;
import java.util.Set;

public enum CustomBrowserConfig2 {
    SINGLETON;

    private PayUCustomBrowserCallback payuCustomBrowserCallback;
    private final Set<PaymentOption> paymentOptions = EnumSet.noneOf(PaymentOption.class);

    public PayUCustomBrowserCallback getPayuCustomBrowserCallback() {
        return payuCustomBrowserCallback;
    }

    public void setPaymentOption(PaymentOption option) {
        if (option != null) {
            paymentOptions.add(option);
        }
    }

    public void removePaymentOption(PaymentOption option) {
        paymentOptions.remove(option);
    }
}
