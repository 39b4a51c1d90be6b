/*
 * Holds a summary and a bank-or-UPI details record side by side as one serializable value; Lombok
 * supplies an empty constructor, an all-fields constructor taking (summary, bankDetails) in field
 * order, and toString.
 */
package com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.data;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@ToString
public class BPDPointDetails implements Serializable {

    public Summary getSummary() {
        return summary;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    public BankAndUPIDetails getBankDetails() {
        return bankDetails;
    }

    public void setBankDetails(BankAndUPIDetails bankDetails) {
        this.bankDetails = bankDetails;
    }

    private Summary summary;
    private BankAndUPIDetails bankDetails;



}
