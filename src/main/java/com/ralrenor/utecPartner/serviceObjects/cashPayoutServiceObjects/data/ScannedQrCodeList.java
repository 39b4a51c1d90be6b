/*
 * Wraps one QR code string, given to the one-argument constructor or set later; with the
 * no-argument constructor it stays null, which toString prints as qr_code=null.
 */
package com.ralrenor.utecPartner.serviceObjects.cashPayoutServiceObjects.data;

public class ScannedQrCodeList {
    private String qr_code;

    public ScannedQrCodeList() {
    }

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    @Override
    public String toString() {
        return "ScannedQrCodeList(qr_code=" + getQr_code() + ")";
    }

    public ScannedQrCodeList(String qr_code) {
        this.qr_code = qr_code;
    }
}
