/*
 * One priced add-on in a vendor's priceDetails list, read from JSON with unknown fields skipped.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.response_model;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One add-on line of a vendor price: its name and price.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEmpaneledVendorAddOns implements Serializable {
    public String addonName;
    /**
     * A boxed Double, so a missing price reads as null and must be checked before any arithmetic.
     */
    public Double addOnPrice;

    public String getAddonName() {
        return addonName;
    }

    public void setAddonName(String addonName) {
        this.addonName = addonName;
    }

    public Double getAddOnPrice() {
        return addOnPrice;
    }

    public void setAddOnPrice(Double addOnPrice) {
        this.addOnPrice = addOnPrice;
    }

}
