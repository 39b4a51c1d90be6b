/*
 * Request holding search and filter strings, an offset, a limit and a boolean tab flag; Lombok
 * generates accessors, toString and both constructors.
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
public class MyCustomerSearchFilterRequest extends RestRequest {
    private String search;
    private String filter;
    private Integer offset;
    private Integer limit;
    /**
     * Primitive, so it is false unless set and is never null.
     */
    private boolean referredUserTab;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
