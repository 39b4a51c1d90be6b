package com.ralrenor.utecPartner.models;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Asks whether the partner with this mobile number is digitally verified.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
public class DigitallyVerifiedRequest extends RestRequest {
    private String mobile;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
