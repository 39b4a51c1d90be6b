/*
 * Wrapper for a JSON body whose top-level data key holds one estimate; Gson fills data through its
 * exposed field, and the Jackson annotation lets that mapper skip any other top-level keys.
 */
package com.ralrenor.utecPartner.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DetaileEstimateDataModel {

    @SerializedName("data")
    @Expose
    private Data data;

    public DetaileEstimateDataModel() {
    }

    public DetaileEstimateDataModel(final Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "DetaileEstimateDataModel(data=" + getData() + ")";
    }
}
