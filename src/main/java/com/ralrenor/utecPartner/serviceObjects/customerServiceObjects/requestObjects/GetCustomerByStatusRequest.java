/*
 * Request selecting customers by a status string, optionally with a limit and an offset; Lombok
 * adds accessors, toString and a no-args constructor, but no all-args one.
 */
package com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class GetCustomerByStatusRequest extends RestRequest {
    private String status;

    /**
     * Leaves limit and offset null.
     */
    public GetCustomerByStatusRequest(String status) {
        this.status = status;
    }

    public GetCustomerByStatusRequest(String status, Integer limit, Integer offset) {
        this.status = status;
        this.limit = limit;
        this.offset = offset;
    }

    /**
     * Declared below the constructors, which Java allows; toString still lists the fields as
     * status, limit, offset.
     */
    private Integer limit;
    private Integer offset;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
