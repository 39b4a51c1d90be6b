/*
 * Groups a list of AddOnServices with an int total price. Jackson binds it and ignores unknown
 * properties. services starts empty and price starts at zero.
 */
package com.ralrenor.utecPartner.bundling.addon.request_models;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TotalServices {
    public ArrayList<AddOnServices> services = new ArrayList<>();
    /**
     * Not computed from the services' Double prices. Whoever sets it decides the value, and an int
     * cannot hold a fractional amount.
     */
    public int price;

    public int getPrice() {
        return this.price;
    }

    public ArrayList<AddOnServices> getServices() {
        return this.services;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setServices(ArrayList<AddOnServices> services) {
        this.services = services;
    }

    public TotalServices() {
    }

    /**
     * Stores the list as given, so later changes through the caller's reference show up here.
     */
    public TotalServices(ArrayList<AddOnServices> services, int price) {
        this.services = services;
        this.price = price;
    }


    @Override
    public String toString() {
        return "TotalServices(services=" + this.getServices() + ", price=" + this.getPrice() + ")";
    }
}
