/*
 * A RestRequest subtype bundling a one-time code, a list of QR code strings, the partner's mobile
 * number, and cashback points and amount. These are set together by the five-argument constructor
 * or one by one through setters. Its checkParameters override is empty, so any combination of
 * values passes, including a null otp or list and zero amounts.
 */
package com.ralrenor.utecPartner.serviceObjects.cashPayoutServiceObjects.requsetObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.List;

public class CashPayoutVerifyOtpRequest extends RestRequest {
    private String otp;
    /**
     * Holds the caller's list reference rather than a copy, so later changes to that list show up
     * here and in toString.
     */
    private List<String> qr_codes;
    /**
     * Kept as a long, so the number is numeric only: a leading zero or plus sign cannot be
     * represented, and zero is the unset default.
     */
    private long partner_mobile_number;
    private int cashback_points;
    private int cashback_amount;

    public CashPayoutVerifyOtpRequest() {
    }

    public int getCashback_amount() {
        return cashback_amount;
    }

    public int getCashback_points() {
        return cashback_points;
    }

    public String getOtp() {
        return otp;
    }

    public long getPartner_mobile_number() {
        return partner_mobile_number;
    }

    public List<String> getQr_codes() {
        return qr_codes;
    }

    public void setCashback_amount(int cashback_amount) {
        this.cashback_amount = cashback_amount;
    }

    public void setCashback_points(int cashback_points) {
        this.cashback_points = cashback_points;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPartner_mobile_number(long partner_mobile_number) {
        this.partner_mobile_number = partner_mobile_number;
    }

    public void setQr_codes(List<String> qr_codes) {
        this.qr_codes = qr_codes;
    }

    @Override
    public String toString() {
        return "CashPayoutVerifyOtpRequest(otp=" + getOtp() + ", qr_codes=" + getQr_codes() + ", partner_mobile_number=" + getPartner_mobile_number() + ", cashback_points=" + getCashback_points() + ", cashback_amount=" + getCashback_amount() + ")";
    }

    public CashPayoutVerifyOtpRequest(String otp, List<String> qr_codes, long partner_mobile_number, int cashback_points, int cashback_amount) {
        this.otp = otp;
        this.qr_codes = qr_codes;
        this.partner_mobile_number = partner_mobile_number;
        this.cashback_points = cashback_points;
        this.cashback_amount = cashback_amount;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
