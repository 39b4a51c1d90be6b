/*
 * Holds the outcome of a redemption: its status, transfer id, amount, points claimed, cash total,
 * creation time and the bank-or-UPI details used. Every scalar value is a string, even amounts and
 * points, so arithmetic needs parsing first.
 */
package com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.data;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@ToString
public class BPDVerifyRedeemData implements Serializable {

    private String status;
    private String transferId;
    private String amount;
    private String claimed_points;
    /**
     * Kept as a String here, while Summary holds the same-named total as an int, so moving the
     * value between them needs Integer.parseInt or similar, which throws on non-numeric text.
     */
    private String total_cash_incentive_redeemed;
    private String transaction_created_at;
    /**
     * Uses the same BankAndUPIDetails type as BPDPointDetails, so a change to that class alters
     * both payloads.
     */
    private BankAndUPIDetails bankDetails;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTransferId() {
        return transferId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getClaimed_points() {
        return claimed_points;
    }

    public void setClaimed_points(String claimed_points) {
        this.claimed_points = claimed_points;
    }

    public String getTotal_cash_incentive_redeemed() {
        return total_cash_incentive_redeemed;
    }

    public void setTotal_cash_incentive_redeemed(String total_cash_incentive_redeemed) {
        this.total_cash_incentive_redeemed = total_cash_incentive_redeemed;
    }

    public String getTransaction_created_at() {
        return transaction_created_at;
    }

    public void setTransaction_created_at(String transaction_created_at) {
        this.transaction_created_at = transaction_created_at;
    }

    public BankAndUPIDetails getBankDetails() {
        return bankDetails;
    }

    public void setBankDetails(BankAndUPIDetails bankDetails) {
        this.bankDetails = bankDetails;
    }
}
