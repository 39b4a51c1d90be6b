/*
 * A request that holds only the mobile number, as text. Jackson ignores unknown fields when
 * reading it, and checkParameters accepts any value, including null or empty.
 */
package com.ralrenor.utecPartner.bundling.model.request;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Looks up the user registered with a mobile number.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetUserDetailsByMobileRequest extends RestRequest {
    public String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

}
