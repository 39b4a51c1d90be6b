// Stand-in for PayU base models (payu-base, not served): an ad shown in checkout, by its request id and source.
package com.payu.base.models;

public class AdsInformation {
    private final String requestId;
    private final String source;

    public AdsInformation(String requestId, String source) {
        this.requestId = requestId;
        this.source = source;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSource() {
        return source;
    }
}
