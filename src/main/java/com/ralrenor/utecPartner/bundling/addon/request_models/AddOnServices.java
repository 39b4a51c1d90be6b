/*
 * Describes one service by name, id and price, with two AddOn lists: every offered add-on and the
 * chosen ones. It is Serializable, and Jackson ignores unknown JSON properties when binding it.
 * selectedAddOns starts empty while addons starts null. Code reading addons from an object where
 * it was never set must handle null.
 */
package com.ralrenor.utecPartner.bundling.addon.request_models;

import java.io.Serializable;
import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddOnServices implements Serializable {

    public ArrayList<AddOn> addons;
    public String name;
    /**
     * The price is a Double here, while AddOnModel keeps serviceCost as a Long and TotalServices
     * keeps its price as an int.
     */
    public Double price;
    public Long serviceId;
    /**
     * Initialised empty, so getSelectedAddOns returns a list, not null, unless null is set
     * explicitly.
     */
    public ArrayList<AddOn> selectedAddOns = new ArrayList<>();

    public ArrayList<AddOn> getAddons() {
        return this.addons;
    }

    public String getName() {
        return this.name;
    }

    public Double getPrice() {
        return this.price;
    }

    /**
     * Returns the field itself, so adding to the result changes this object's selection.
     */
    public ArrayList<AddOn> getSelectedAddOns() {
        return this.selectedAddOns;
    }

    public Long getServiceId() {
        return this.serviceId;
    }

    public void setAddons(ArrayList<AddOn> addons) {
        this.addons = addons;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setSelectedAddOns(ArrayList<AddOn> selectedAddOns) {
        this.selectedAddOns = selectedAddOns;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public AddOnServices() {
    }

    /**
     * Takes name before serviceId, unlike the field order. Both lists are stored as given and
     * shared with the caller.
     */
    public AddOnServices(String name, Long serviceId, Double price, ArrayList<AddOn> addons, ArrayList<AddOn> selectedAddOns) {
        this.name = name;
        this.serviceId = serviceId;
        this.price = price;
        this.addons = addons;
        this.selectedAddOns = selectedAddOns;
    }


    @Override
    public String toString() {
        return "AddOnServices(name=" + this.getName() + ", serviceId=" + this.getServiceId() + ", price=" + this.getPrice() + ", addons=" + this.getAddons() + ", selectedAddOns=" + this.getSelectedAddOns() + ")";
    }
}
