/*
 * Paging request with limit and offset as Long objects, so either stays null until set by a setter
 * or the all-args constructor.
 */
package com.ralrenor.utecPartner.serviceObjects.advisoryServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

@lombok.Getter
@lombok.Setter
@lombok.AllArgsConstructor
@lombok.NoArgsConstructor
@lombok.ToString
public class GetContactCustomerRequest extends RestRequest {
    private Long limit;
    private Long offset;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
