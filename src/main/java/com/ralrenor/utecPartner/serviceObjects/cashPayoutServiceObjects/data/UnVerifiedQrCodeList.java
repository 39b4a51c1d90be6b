/*
 * Has no fields; its only behaviour is a fixed toString text.
 */
package com.ralrenor.utecPartner.serviceObjects.cashPayoutServiceObjects.data;

public class UnVerifiedQrCodeList {

    @Override
    public String toString() {
        return "UnVerifiedQrCodeList()";
    }
}
