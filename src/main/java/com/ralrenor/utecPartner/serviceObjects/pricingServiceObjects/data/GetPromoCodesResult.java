/*
 * Carries the promo-code entries returned by a pricing call as a single list that may be null.
 */
package com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.Nullable;

public final class GetPromoCodesResult {



    @Nullable
    private List<GetPromoCodeData> promoCodeList;


    @Nullable
    public final List<GetPromoCodeData> getPromoCodeList() {
        return this.promoCodeList;
    }

    public final void setPromoCodeList(@Nullable List<GetPromoCodeData> promoCodeList) {
        this.promoCodeList = promoCodeList;
    }

    /**
     * Jackson builds the object through this constructor, binding the JSON "promoCodeList" field
     * to the parameter; an absent field leaves the list null rather than empty.
     */
    public GetPromoCodesResult(@JsonProperty("promoCodeList") @Nullable List<GetPromoCodeData> promoCodeList) {
        super();
        this.promoCodeList = promoCodeList;
    }
}
