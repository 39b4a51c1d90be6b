// Stand-in for PayU Custom Browser (in.payu:payu-custom-browser, not served): the ids the browser's analytics events carry.
package com.payu.custombrowser;

public class Bank {
    public static String keyAnalytics;
    public static String transactionID;
}
