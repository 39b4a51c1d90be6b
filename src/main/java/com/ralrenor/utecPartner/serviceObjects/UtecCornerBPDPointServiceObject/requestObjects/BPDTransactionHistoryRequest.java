/*
 * Carries only a Pagination object for a transaction history call, with Lombok-generated
 * accessors, constructors and toString.
 */
package com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.data.Pagination;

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
public class BPDTransactionHistoryRequest extends RestRequest {
    private Pagination pagination;

    /**
     * Left empty, so validation never throws for this request, even when pagination is null.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
