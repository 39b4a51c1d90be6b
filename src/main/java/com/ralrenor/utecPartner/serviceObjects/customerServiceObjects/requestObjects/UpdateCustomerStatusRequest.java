/*
 * Request carrying a customer id and a status string, with Lombok accessors, toString and
 * constructors.
 */
package com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class UpdateCustomerStatusRequest extends RestRequest {
    private Integer customerId;
    private String status;

    /**
     * Rejects nothing, so both fields may be null.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
