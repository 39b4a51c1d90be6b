/*
 * Request pairing a search string and a FilterCustomer object with an offset and a limit; Lombok
 * generates accessors, toString and both constructors.
 */
package com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data.FilterCustomer;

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
public class CustomerSearchFilterRequest extends RestRequest {
    private String search;
    private FilterCustomer filter;
    /**
     * Offset is declared before limit, so the all-args constructor takes (search, filter, offset,
     * limit).
     */
    private Integer offset;
    private Integer limit;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
