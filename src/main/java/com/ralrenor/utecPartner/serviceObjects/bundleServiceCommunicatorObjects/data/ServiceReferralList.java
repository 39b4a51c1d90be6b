/*
 * Describes one service entry: an id, a name, an icon string and two flags for availability and
 * selection. Jackson fills it through the empty constructor and setters, skipping unknown
 * properties, or code builds it with the five-argument constructor. Fields are public and also
 * wrapped by accessors, so both paths change the same values.
 */
package com.ralrenor.utecPartner.serviceObjects.bundleServiceCommunicatorObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceReferralList {

    /**
     * Primitive int, so a missing id reads as 0.
     */
    public int id;
    public String name;
    public String serviceIcon;
    /**
     * Boolean objects, so each flag can be null as well as true or false; unboxing a null flag
     * into a boolean throws NullPointerException.
     */
    public Boolean isServiceAvailable;
    public Boolean isSelected;

    public ServiceReferralList() {
    }

    public int getId() {
        return this.id;
    }

    public Boolean getIsSelected() {
        return this.isSelected;
    }

    public Boolean getIsServiceAvailable() {
        return this.isServiceAvailable;
    }

    public String getName() {
        return this.name;
    }

    public String getServiceIcon() {
        return this.serviceIcon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setIsServiceAvailable(Boolean isServiceAvailable) {
        this.isServiceAvailable = isServiceAvailable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServiceIcon(String serviceIcon) {
        this.serviceIcon = serviceIcon;
    }

    @Override
    public String toString() {
        return "ServiceReferralList(id=" + this.getId() + ", name=" + this.getName() + ", serviceIcon=" + this.getServiceIcon() + ", isServiceAvailable=" + this.getIsServiceAvailable() + ", isSelected=" + this.getIsSelected() + ")";
    }

    public ServiceReferralList(int id, String name, String serviceIcon, Boolean isServiceAvailable, Boolean isSelected) {
        this.id = id;
        this.name = name;
        this.serviceIcon = serviceIcon;
        this.isServiceAvailable = isServiceAvailable;
        this.isSelected = isSelected;
    }
}
