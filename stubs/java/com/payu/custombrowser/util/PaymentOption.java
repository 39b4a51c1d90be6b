// Stand-in for PayU Custom Browser (in.payu:payu-custom-browser, not served): the UPI apps the browser can hand a payment to.
package com.payu.custombrowser.util;

public enum PaymentOption {
    PHONEPE, SAMSUNGPAY, TEZ
}
