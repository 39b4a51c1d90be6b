/*
 * Request bean with an email and a platform id, both public fields that also get Lombok getters
 * and setters.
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
public class ValidateEmailRequestNew extends RestRequest {
    public String email;
    public Integer platformId;

    /**
     * Performs no checks, so a null or malformed email passes without an exception.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

}
