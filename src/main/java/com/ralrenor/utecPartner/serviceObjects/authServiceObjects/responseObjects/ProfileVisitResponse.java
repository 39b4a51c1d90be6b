/*
 * RestResponse envelope for profile visit statistics; Gson maps the JSON key result to the field
 * below.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ProfileVisitResponse extends RestResponse {

    @SerializedName("result")
    @Expose
    private ProfileVisitResponseResult result;
}
