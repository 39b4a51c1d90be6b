// Stand-in for the PayU SDK (in.payu:payu-sdk, not served): an EMI option.
package com.payu.india.Model;

public class Emi {
    public String bankCode;
}
