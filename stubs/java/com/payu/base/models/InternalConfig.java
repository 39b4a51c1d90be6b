// Stand-in for PayU base models (payu-base, not served): the offers of the running checkout and the one chosen.
package com.payu.base.models;

import java.util.ArrayList;

public final class InternalConfig {
    public static final InternalConfig INSTANCE = new InternalConfig();

    private ArrayList<OfferInfo> payuOfferArrayList;
    private OfferInfo offerInfo;

    private InternalConfig() {
    }

    public ArrayList<OfferInfo> getPayuOfferArrayList() {
        return payuOfferArrayList;
    }

    public OfferInfo getOfferInfo() {
        return offerInfo;
    }

    public void setOfferInfo(OfferInfo offerInfo) {
        this.offerInfo = offerInfo;
    }
}
