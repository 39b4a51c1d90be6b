/*
 * Holds a response list of ReferrerMobileDataResponse entries, which Jackson maps from JSON. The
 * class is marked Serializable.
 */
package com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReferrerMobileData implements Serializable {
    /**
     * Java serialization of this object also needs every list element and the list itself to be
     * serializable. ReferrerMobileDataResponse declares Serializable.
     */
    private List<ReferrerMobileDataResponse> response;

    public List<ReferrerMobileDataResponse> getResponse() {
        return this.response;
    }

    public void setResponse(final List<ReferrerMobileDataResponse> response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return "ReferrerMobileData(response=" + this.getResponse() + ")";
    }

    public ReferrerMobileData(final List<ReferrerMobileDataResponse> response) {
        this.response = response;
    }

    /**
     * Private, so code outside the class must pass a list to the public constructor. Jackson can
     * still reach this constructor through reflection.
     */
    private ReferrerMobileData() {
    }
}
