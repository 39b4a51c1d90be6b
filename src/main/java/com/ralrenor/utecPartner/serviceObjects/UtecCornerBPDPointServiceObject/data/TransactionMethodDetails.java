/*
 * Wraps a single BankAndUPIDetails under the name details as a serializable value; Lombok adds
 * empty and one-argument constructors plus a toString that includes the nested object's.
 */
package com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.data;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@ToString
public class TransactionMethodDetails implements Serializable {

    public BankAndUPIDetails getDetails() {
        return details;
    }

    public void setDetails(BankAndUPIDetails details) {
        this.details = details;
    }

    private BankAndUPIDetails details;
}
