/*
 * Holds a name, a mobile number and an admin id for one record. Jackson ignores unknown properties
 * when binding it, and toString prints all three values.
 */
package com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TtsmData {
    public String getName() {
        return this.name;
    }

    public float getAdminId() {
        return this.adminId;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAdminId(float adminId) {
        this.adminId = adminId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    private String name;
    /**
     * A float holds every whole number exactly only up to 16,777,216, and an id of 12 prints as
     * 12.0.
     */
    private float adminId;
    /**
     * Kept as a String, so leading zeros and a plus sign survive.
     */
    private String mobile;

    public String toString() {
        return "TtsmData(name=" + this.getName() + ", adminId=" + this.getAdminId() + ", mobile=" + this.getMobile() + ")";
    }
}
