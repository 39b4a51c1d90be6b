/*
 * Holds one add-on as read by Jackson, which ignores unknown fields. It is Serializable, so it can
 * travel inside the service data passed between screens.
 */
package com.ralrenor.utecPartner.bundling.addon.request_models;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One add-on of a service: its id, name and price, whether the customer selected it, and
 * whether it is shipped (is_shipping 1).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddOn implements Serializable {
    public Long id;
    public String name;
    public Double price;
    /**
     * Starts as false rather than null, but the boxed type still allows null; code in this
     * document tests it with Boolean.TRUE.equals, which treats null as unselected.
     */
    public Boolean isSelected = false;
    /**
     * Kept as the raw integer, and it is null when the reply leaves the field out.
     */
    public Integer is_shipping;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public Integer getIs_shipping() {
        return is_shipping;
    }

    public void setIs_shipping(Integer is_shipping) {
        this.is_shipping = is_shipping;
    }

}
