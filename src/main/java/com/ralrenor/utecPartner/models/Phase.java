package com.ralrenor.utecPartner.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import java.util.List;

/**
 * One phase of an estimate with its cost lines. Null when the response has no "detail" key.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Phase {
    @SerializedName("detail")
    @Expose
    private List<Detail> detail = null;

    public List<Detail> getDetail() {
        return detail;
    }

    public void setDetail(List<Detail> detail) {
        this.detail = detail;
    }
}
