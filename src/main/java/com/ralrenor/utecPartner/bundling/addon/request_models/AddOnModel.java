/*
 * Holds one add-on line for display: the service it belongs to (id, name, cost), the AddOn itself,
 * a type string and two display flags. Fields are public and also reachable through getters and
 * setters, so callers may use either. The seven-argument constructor fills every field in one
 * call. The empty one leaves every reference null and both flags false.
 */
package com.ralrenor.utecPartner.bundling.addon.request_models;

public class AddOnModel {

    public Long serviceId;
    public String serviceName;
    /**
     * A boxed Long, so it may be null, unlike the two boolean flags, which read false until set.
     */
    public Long serviceCost;
    public AddOn addOn;
    public boolean showServiceName;
    public boolean showLine;
    public String type;

    public AddOn getAddOn() {
        return addOn;
    }

    public Long getServiceCost() {
        return serviceCost;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getType() {
        return type;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public boolean isShowServiceName() {
        return showServiceName;
    }

    public void setAddOn(AddOn addOn) {
        this.addOn = addOn;
    }

    public void setServiceCost(Long serviceCost) {
        this.serviceCost = serviceCost;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public void setShowServiceName(boolean showServiceName) {
        this.showServiceName = showServiceName;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Each argument is stored as given, with no checks. The caller and this object share the same
     * AddOn instance.
     */
    public AddOnModel(Long serviceId, String serviceName, Long serviceCost, AddOn addOn, boolean showServiceName, boolean showLine, String type) {
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        this.serviceCost = serviceCost;
        this.addOn = addOn;
        this.showServiceName = showServiceName;
        this.showLine = showLine;
        this.type = type;
    }

    public AddOnModel() {
    }

    @Override
    public String toString() {
        // Built through the getters. A null field shows as the word null in the text.
        return "AddOnModel(serviceId=" + this.getServiceId() + ", serviceName=" + this.getServiceName() + ", serviceCost=" + this.getServiceCost() + ", addOn=" + this.getAddOn() + ", showServiceName=" + this.isShowServiceName() + ", showLine=" + this.isShowLine() + ", type=" + this.getType() + ")";
    }
}
