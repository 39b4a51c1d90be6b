/*
 * The ranges that the reply offers for the vendor filter screen: one PriceRange for price and one
 * for distance, and either may be null.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.response_model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The ranges that the vendor filters offer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VendorFiltersData {
    public PriceRange price;
    /**
     * Distance also uses PriceRange, so its min and max are distances.
     */
    public PriceRange distance;

    public PriceRange getPrice() {
        return price;
    }

    public void setPrice(PriceRange price) {
        this.price = price;
    }

    public PriceRange getDistance() {
        return distance;
    }

    public void setDistance(PriceRange distance) {
        this.distance = distance;
    }

}
