/*
 * Request naming, by numeric id, the finance request whose details are fetched.
 */
package com.ralrenor.utecPartner.serviceObjects.financeServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@NoArgsConstructor
@AllArgsConstructor
public class GetFinanceDetailsRequest extends RestRequest {

    /**
     * Primitive long, so an id that is never set reads as 0, never null.
     */
    @Setter @Getter
    private long requestId;
    /**
     * No check is made, so an id of 0 or a negative id is accepted.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

}
