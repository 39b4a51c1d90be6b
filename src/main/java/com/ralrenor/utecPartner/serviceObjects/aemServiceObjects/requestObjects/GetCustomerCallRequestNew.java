/*
 * Request bean with one requestType string, created empty and filled through the setter Lombok
 * generates.
 */
package com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter

@NoArgsConstructor
public class GetCustomerCallRequestNew extends RestRequest {
    private String requestType;

    /**
     * Performs no checks, so a null or empty requestType passes without an exception.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
