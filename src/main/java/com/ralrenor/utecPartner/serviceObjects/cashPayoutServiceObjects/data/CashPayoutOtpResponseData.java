/*
 * Holds cashback points and amount as ints plus two lists of QR code strings, one verified and one
 * unverified. An instance is either built empty and filled through setters, or built all at once
 * through the four-argument constructor.
 */
package com.ralrenor.utecPartner.serviceObjects.cashPayoutServiceObjects.data;

import java.util.ArrayList;

public class CashPayoutOtpResponseData {
    private int cashback_points;
    private int cashback_amount;
    /**
     * Both lists are public and start as empty lists, so callers can add to them directly without
     * a null check, unless a setter or constructor later replaces them.
     */
    public ArrayList<String> verified_qrcodes = new ArrayList<>();
    public ArrayList<String> unverified_qrcodes = new ArrayList<>();


    public CashPayoutOtpResponseData() {
    }

    public int getCashback_amount() {
        return cashback_amount;
    }

    public int getCashback_points() {
        return cashback_points;
    }

    public ArrayList<String> getUnverified_qrcodes() {
        return unverified_qrcodes;
    }

    public ArrayList<String> getVerified_qrcodes() {
        return verified_qrcodes;
    }

    public void setCashback_amount(int cashback_amount) {
        this.cashback_amount = cashback_amount;
    }

    public void setCashback_points(int cashback_points) {
        this.cashback_points = cashback_points;
    }

    public void setUnverified_qrcodes(ArrayList<String> unverified_qrcodes) {
        this.unverified_qrcodes = unverified_qrcodes;
    }

    public void setVerified_qrcodes(ArrayList<String> verified_qrcodes) {
        this.verified_qrcodes = verified_qrcodes;
    }

    @Override
    public String toString() {
        return "CashPayoutOtpResponseData(cashback_points=" + getCashback_points() + ", cashback_amount=" + getCashback_amount() + ", verified_qrcodes=" + getVerified_qrcodes() + ", unverified_qrcodes=" + getUnverified_qrcodes() + ")";
    }

    /**
     * Stores the given list references as they are, so passing null leaves that list null, unlike
     * the no-argument constructor.
     */
    public CashPayoutOtpResponseData(int cashback_points, int cashback_amount, ArrayList<String> verified_qrcodes, ArrayList<String> unverified_qrcodes) {
        this.cashback_points = cashback_points;
        this.cashback_amount = cashback_amount;
        this.verified_qrcodes = verified_qrcodes;
        this.unverified_qrcodes = unverified_qrcodes;
    }
}
