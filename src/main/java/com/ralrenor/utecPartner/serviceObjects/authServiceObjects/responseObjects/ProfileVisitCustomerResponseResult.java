/*
 * Gson-mapped page of customers who visited a profile, with the total result count alongside.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ProfileVisitCustomerResponseResult {

    /**
     * Starts null, so a reply without customers leaves it null rather than an empty list.
     */
    @SerializedName("customers")
    @Expose
    private List<ProfileVisitCustomerResponseResultNew> customers = null;
    @SerializedName("totalResults")
    @Expose
    private Integer totalResults;
}
