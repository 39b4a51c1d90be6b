/*
 * Represents a selectable product with a name, an origin and a list of ProductType subtypes. Gson
 * maps it through @Expose and @SerializedName, and Jackson through its accessors.
 * getSelectedSubtype narrows the subtypes to the selected ones. An isExpanded flag sits outside
 * JSON binding.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import static java.util.Objects.isNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

public class Product {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("types")
    private List<ProductType> types = new ArrayList<>();

    @Expose
    @SerializedName("origin")
    private String origin;

    @Expose
    @SerializedName("isSelected")
    @JsonProperty
    private boolean isSelected;
    public String getName() {
        return this.name;
    }
    /**
     * The empty fallback list is not stored back, so items added to it never reach the product.
     */
    public List<ProductType> getTypes() {
        return isNull(this.types) ? new ArrayList<>() : this.types;
    }

    public String getOrigin() {
        return this.origin;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypes(List<ProductType> types) {
        this.types = types;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public @JsonIgnore List<ProductType> getSelectedSubtype() {
        List<ProductType> selectedSubtypes = new ArrayList<>();

        if (isNull(this.types) || this.types.isEmpty()) {
            return selectedSubtypes;
        }

        for (ProductType type : this.types) {
            if (type.getSelected()) {
                selectedSubtypes.add(type);
            }

        }
        return selectedSubtypes;
    }


    @Override
    public String toString() {
        return "Product{" +
                "name='" + name + '\'' +
                ", types=" + types +
                ", origin='" + origin + '\'' +
                ", isSelected=" + isSelected +
                ", isExpanded=" + isExpanded +
                '}';
    }

    @JsonIgnore
    private boolean isExpanded;

    public boolean isExpanded() {
        return isExpanded;
    }
    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
