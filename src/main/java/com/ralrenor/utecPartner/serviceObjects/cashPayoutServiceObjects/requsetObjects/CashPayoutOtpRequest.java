/*
 * A RestRequest subtype carrying a mobile number and an int cashback amount, filled by the
 * two-argument constructor or by setters. Its checkParameters rejects a request that is missing
 * either value.
 */
package com.ralrenor.utecPartner.serviceObjects.cashPayoutServiceObjects.requsetObjects;

import android.text.TextUtils;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class CashPayoutOtpRequest extends RestRequest {
    private String mobile_number;
    private int cashback_amount;

    public CashPayoutOtpRequest() {
    }

    public int getCashback_amount() {
        return cashback_amount;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setCashback_amount(int cashback_amount) {
        this.cashback_amount = cashback_amount;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    @Override
    public String toString() {
        return "CashPayoutOtpRequest(mobile_number=" + getMobile_number() + ", cashback_amount=" + getCashback_amount() + ")";
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
        // TextUtils.isEmpty treats null and the empty string alike, so an unset number fails here
        // first; when both fields are missing, only the phone message is seen.
        if (TextUtils.isEmpty(mobile_number)) {
            throw new IllegalArgumentException("phone can't be empty.");
        }
        // Zero, which is the int default when the amount is never set, counts as empty; negative
        // amounts pass this check, so -5 is accepted.
        if (cashback_amount == 0) {
            throw new IllegalArgumentException("cashback amount can't be empty");
        }
    }

    public CashPayoutOtpRequest(String mobile_number, int cashback_amount) {
        this.mobile_number = mobile_number;
        this.cashback_amount = cashback_amount;
    }
}
