/*
 * Wraps a single mobile_number string so that, through Jackson, it is sent or read as a JSON
 * object with that one key.
 */
package com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RefereeMobileData {
    /**
     * getMobile_number and setMobile_number give Jackson the key mobile_number. The value is kept
     * as text, with no format check.
     */
    private String mobile_number;

    public String getMobile_number() {
        return this.mobile_number;
    }

    public void setMobile_number(final String mobile_number) {
        this.mobile_number = mobile_number;
    }

    @Override
    public String toString() {
        return "RefereeMobileData(mobile_number=" + this.getMobile_number() + ")";
    }

    public RefereeMobileData(final String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public RefereeMobileData() {
    }
}
