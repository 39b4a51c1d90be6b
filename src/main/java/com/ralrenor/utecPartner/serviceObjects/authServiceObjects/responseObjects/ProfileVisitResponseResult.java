/*
 * Gson-mapped profile visit counts: missed calls, attended calls and profile visits, each boxed so
 * that a missing key stays null.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ProfileVisitResponseResult {

    @SerializedName("missedCalls")
    @Expose
    private Integer missedCalls;
    @SerializedName("attendedCalls")
    @Expose
    private Integer attendedCalls;
    @SerializedName("profileVisits")
    @Expose
    private Integer profileVisits;
    private Integer interacted;
}
