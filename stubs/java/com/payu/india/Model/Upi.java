// Stand-in for the PayU SDK (in.payu:payu-sdk, not served): a UPI option with the state of its flow (a PaymentState name).
package com.payu.india.Model;

public class Upi {
    public String paymentState;
}
