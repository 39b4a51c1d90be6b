/*
 * Describes one material line in a budget request: item name, quantity, rate and unit. Quantity
 * and rate are Integer, not int, so they may be null when unset, and Gson then omits them under
 * its default settings instead of sending 0. Rate is a whole number, so a fractional amount cannot
 * be carried.
 */
package com.ralrenor.utecPartner.serviceObjects.budgetDataTableObjects.requestObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Material {
    @SerializedName("item")
    @Expose
    private String item;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("rate")
    @Expose
    private Integer rate;
    @SerializedName("unit")
    @Expose
    private String unit;

    public String getItem() {
        return item;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Integer getRate() {
        return rate;
    }

    public String getUnit() {
        return unit;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
