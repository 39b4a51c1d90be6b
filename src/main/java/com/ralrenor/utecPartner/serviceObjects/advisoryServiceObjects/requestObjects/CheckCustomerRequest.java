/*
 * Request body naming a customer by name and mobile, along with platform and partner ids, built
 * through Lombok's constructors and setters.
 */
package com.ralrenor.utecPartner.serviceObjects.advisoryServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

@lombok.Getter
@lombok.Setter
@lombok.AllArgsConstructor
@lombok.NoArgsConstructor
@lombok.ToString
public class CheckCustomerRequest extends RestRequest {
    public String name;
    public String mobile;
    public Integer platformId;
    public Long partnerId;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
