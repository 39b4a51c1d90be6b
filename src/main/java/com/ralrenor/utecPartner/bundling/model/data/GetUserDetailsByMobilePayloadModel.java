/*
 * Payload holding one UserDetailsNew as userDetails and a list of them as ihbDetails, filled by
 * Jackson with unknown keys ignored, or filled through the setters.
 */
package com.ralrenor.utecPartner.bundling.model.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetUserDetailsByMobilePayloadModel {

    private UserDetailsNew userDetails;

    /**
     * Stays null when absent; the getter returns the stored list itself, so changes a caller makes
     * to it show in this model.
     */
    private List<UserDetailsNew> ihbDetails;

    public List<UserDetailsNew> getIhbDetails() {
        return ihbDetails;
    }

    public UserDetailsNew getUserDetails() {
        return userDetails;
    }

    public void setIhbDetails(List<UserDetailsNew> ihbDetails) {
        this.ihbDetails = ihbDetails;
    }

    public void setUserDetails(UserDetailsNew userDetails) {
        this.userDetails = userDetails;
    }

    @Override
    public String toString() {
        return "GetUserDetailsByMobilePayloadModel(" +
                "userDetails=" + getUserDetails() +
                ", ihbDetails=" + getIhbDetails() +
                ")";
    }}
