/*
 * Request bean holding a resource path and a type, created empty and filled through the setters
 * Lombok generates.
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
public class GetCustomerCallRequest extends RestRequest {
    private String resourcePath;
    private String type;

    /**
     * Performs no checks, so null or empty fields are accepted without an exception.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

}
