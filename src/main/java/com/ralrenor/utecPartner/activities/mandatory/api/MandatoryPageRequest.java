package com.ralrenor.utecPartner.activities.mandatory.api;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * Asks which mandatory fields the bundle's request form shows, for the bundle's service id and
 * SKU type.
 */
@Getter
@Setter
@AllArgsConstructor
public class MandatoryPageRequest extends RestRequest {
    private Long serviceId;
    private String skuType;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
