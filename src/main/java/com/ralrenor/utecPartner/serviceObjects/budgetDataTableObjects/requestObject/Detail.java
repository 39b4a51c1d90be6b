/*
 * Holds the summary part of a budget request: an area and a total estimate, both sent as strings
 * by Gson under their own field names. It has only the implicit constructor, so values come from
 * the setters or from Gson.
 */
package com.ralrenor.utecPartner.serviceObjects.budgetDataTableObjects.requestObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detail {
    @SerializedName("area")
    @Expose
    private String area;
    @SerializedName("totalEstimation")
    @Expose
    private String totalEstimation;

    public String getArea() {
        return area;
    }

    public String getTotalEstimation() {
        return totalEstimation;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setTotalEstimation(String totalEstimation) {
        this.totalEstimation = totalEstimation;
    }
}
