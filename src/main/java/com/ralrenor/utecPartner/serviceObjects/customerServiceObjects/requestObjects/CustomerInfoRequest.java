/*
 * Request holding a nullable customer id, limit and offset; Lombok generates accessors, toString
 * and constructors, and the all-args constructor takes the fields in this order.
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
public class CustomerInfoRequest extends RestRequest {
    private Integer customerId;
    private Integer limit;
    private Integer offset;

    /**
     * Accepts any values, null included.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
