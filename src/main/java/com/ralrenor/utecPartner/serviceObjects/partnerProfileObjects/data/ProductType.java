/*
 * Describes one product subtype with a name, an origin and a selection flag. Gson maps it by
 * serialized names, and Jackson by its accessors plus @JsonProperty on the flag. Product filters
 * lists of these by the flag.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonProperty;

public class ProductType {
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("origin")
    private String origin;

    @Expose
    @SerializedName("isSelected")
    @JsonProperty
    private boolean isSelected;

    /**
     * Gives the subtype the caller's name and sets its origin to custom, leaving it unselected.
     */
    public ProductType(String name) {
        this.name = name;
        this.origin = "custom";
    }

    /**
     * Restores the no-argument constructor that the named constructor would otherwise remove;
     * fields start null and the flag false.
     */
    public ProductType() {
    }

    public String getName() {
        return name;
    }

    public String getOrigin() {
        return origin;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException; the primitive field
     * itself can never be null.
     */
    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        return "ProductType{" +
                "name='" + name + '\'' +
                ", origin='" + origin + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
