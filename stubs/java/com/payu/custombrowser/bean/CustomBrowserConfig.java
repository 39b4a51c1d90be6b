// Stand-in for PayU Custom Browser (in.payu:payu-custom-browser, not served): the payment the browser posts.
package com.payu.custombrowser.bean;

public class CustomBrowserConfig {
    private String payuPostData;

    public String getPayuPostData() {
        return payuPostData;
    }
}
