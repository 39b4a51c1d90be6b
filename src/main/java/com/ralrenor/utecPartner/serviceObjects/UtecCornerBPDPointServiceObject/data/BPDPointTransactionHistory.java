/*
 * Records one point-claim transaction: a name, its id, the points claimed, the amount, the
 * financial type, the bank-or-UPI target and the date. A hand-written empty constructor stands in
 * for Lombok's, alongside Lombok's all-fields constructor and toString.
 */
package com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.data;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.ToString;

@AllArgsConstructor
@ToString
public class BPDPointTransactionHistory implements Serializable {

    /**
     * Needed for bean-style creation followed by setters, as Jackson does for the list wrappers'
     * elements; without it only the seven-argument constructor would exist.
     */
    public BPDPointTransactionHistory() {
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getClaimed_points() {
        return claimed_points;
    }

    public void setClaimed_points(String claimed_points) {
        this.claimed_points = claimed_points;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getFinancial_type() {
        return financial_type;
    }

    public void setFinancial_type(int financial_type) {
        this.financial_type = financial_type;
    }

    public String getBankOrUPI() {
        return bankOrUPI;
    }

    public void setBankOrUPI(String bankOrUPI) {
        this.bankOrUPI = bankOrUPI;
    }

    public String getTransaction_date() {
        return transaction_date;
    }

    public void setTransaction_date(String transaction_date) {
        this.transaction_date = transaction_date;
    }

    /**
     * The all-fields constructor takes these fields in the order declared here, so name comes
     * first and transaction_date last.
     */
    private String name;
    private String transaction_id;
    private String claimed_points;
    private String amount;
    /**
     * Primitive int, so an unset or absent value reads as 0, not null.
     */
    private int financial_type;
    private String bankOrUPI;
    private String transaction_date;
 }
