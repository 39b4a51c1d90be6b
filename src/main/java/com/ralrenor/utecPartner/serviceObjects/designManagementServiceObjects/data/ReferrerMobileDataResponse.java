/*
 * Holds one referral entry of ReferrerMobileData: the referred mobile number, a service type, a
 * request id, a list of referee_visibility strings and a preferred_partner_config string. Jackson
 * fills it from JSON, using keys taken from the snake_case accessor names. It is Serializable, so
 * it can be serialized as part of its Serializable parent.
 */
package com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReferrerMobileDataResponse implements Serializable {
    private String referred_mobile_number;
    private String service_type;
    private String request_id;
    /**
     * A list of plain strings that is null when the key is absent. Duplicates and empty entries
     * are kept as they were sent.
     */
    private List<String> referee_visibility;
    /**
     * Kept as a single String, and nothing in this class parses or validates it.
     */
    private String preferred_partner_config;

    public String getPreferred_partner_config() {
        return this.preferred_partner_config;
    }

    public List<String> getReferee_visibility() {
        return this.referee_visibility;
    }

    public String getReferred_mobile_number() {
        return this.referred_mobile_number;
    }

    public String getRequest_id() {
        return this.request_id;
    }

    public String getService_type() {
        return this.service_type;
    }

    public void setPreferred_partner_config(final String preferred_partner_config) {
        this.preferred_partner_config = preferred_partner_config;
    }

    public void setReferee_visibility(final List<String> referee_visibility) {
        this.referee_visibility = referee_visibility;
    }

    public void setReferred_mobile_number(final String referred_mobile_number) {
        this.referred_mobile_number = referred_mobile_number;
    }

    public void setRequest_id(final String request_id) {
        this.request_id = request_id;
    }

    public void setService_type(final String service_type) {
        this.service_type = service_type;
    }

    @Override
    public String toString() {
        // The output includes referred_mobile_number in full, so logging this object writes the
        // number into the log.
        return "ReferrerMobileDataResponse(referred_mobile_number=" + this.getReferred_mobile_number() + ", service_type=" + this.getService_type() + ", request_id=" + this.getRequest_id() + ", referee_visibility=" + this.getReferee_visibility() + ", preferred_partner_config=" + this.getPreferred_partner_config() + ")";
    }

    /**
     * Five parameters in field order, four of them Strings, so a swapped pair compiles without any
     * warning.
     */
    public ReferrerMobileDataResponse(final String referred_mobile_number, final String service_type, final String request_id, final List<String> referee_visibility, final String preferred_partner_config) {
        this.referred_mobile_number = referred_mobile_number;
        this.service_type = service_type;
        this.request_id = request_id;
        this.referee_visibility = referee_visibility;
        this.preferred_partner_config = preferred_partner_config;
    }

    /**
     * Private, so outside callers must use the five-argument constructor, while Jackson reaches
     * this one through reflection.
     */
    private ReferrerMobileDataResponse() {
    }
}
