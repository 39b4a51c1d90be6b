// Stand-in for PayU base models (payu-base, not served): ties a PayU id to the ad request it came through.
package com.payu.base.models;

public class AdsPayuIdDetailsModel {
    public final String requestId;
    public final String payUId;
    public final String source;

    public AdsPayuIdDetailsModel(String requestId, String payUId, String source) {
        this.requestId = requestId;
        this.payUId = payUId;
        this.source = source;
    }
}
