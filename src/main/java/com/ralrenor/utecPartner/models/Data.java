/*
 * Gson-mapped holder for one estimate: an integer amount, a date and a name kept as strings, and a
 * list of Phase entries. Each field binds to the JSON key of the same name through SerializedName,
 * and Expose keeps it included when Gson is built to handle only exposed fields.
 */
package com.ralrenor.utecPartner.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("estimateAmount")
    @Expose
    private Integer estimateAmount;
    @SerializedName("estimateDate")
    @Expose
    private String estimateDate;
    @SerializedName("estimateName")
    @Expose
    private String estimateName;
    /**
     * Starts as null rather than an empty list, so callers of getPhase must handle null when the
     * JSON has no phase key.
     */
    @SerializedName("phase")
    @Expose
    private List<Phase> phase = null;

    public Integer getEstimateAmount() {
        return estimateAmount;
    }

    public void setEstimateAmount(Integer estimateAmount) {
        this.estimateAmount = estimateAmount;
    }

    public String getEstimateDate() {
        return estimateDate;
    }

    public void setEstimateDate(String estimateDate) {
        this.estimateDate = estimateDate;
    }

    public String getEstimateName() {
        return estimateName;
    }

    public void setEstimateName(String estimateName) {
        this.estimateName = estimateName;
    }

    public List<Phase> getPhase() {
        return phase;
    }

    public void setPhase(List<Phase> phase) {
        this.phase = phase;
    }
}
