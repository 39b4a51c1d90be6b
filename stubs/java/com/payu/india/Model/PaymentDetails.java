// Stand-in for the PayU SDK (in.payu:payu-sdk, not served): a net-banking option.
package com.payu.india.Model;

public class PaymentDetails {
    public String bankCode;
}
