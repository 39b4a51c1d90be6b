/*
 * Carries the settings for a 3D experience call, as a RestRequest subclass with Lombok accessors
 * and no-argument construction only.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class Experience3DRequest extends RestRequest {
    /**
     * Kept as a String here, while pincode is a Long and customerId an Integer, so callers convert
     * each one to its own type.
     */
    private String serviceRequestId;
    private String queryParams;
    private String endPoint;
    private String designResourcePath;
    private String houseDesignRequestType;
    private String houseDesignRequestStage;
    private Integer customerId;
    private Long pincode;

    /**
     * Checks nothing and throws nothing, so a request with any field left null passes this step
     * unchanged.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
