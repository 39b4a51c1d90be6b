/*
 * Request carrying a numeric pincode and a request type for the detail lookup.
 */
package com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class TtsmDetailRequest extends RestRequest {

    /**
     * A primitive long, so it reads as 0 until it is set.
     */
    private long pincode;

    private String requestType;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
