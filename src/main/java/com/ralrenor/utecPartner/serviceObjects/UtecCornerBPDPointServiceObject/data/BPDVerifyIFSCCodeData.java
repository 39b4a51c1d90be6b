/*
 * Holds four string fields, bank, address, message and key, as one serializable value with Lombok
 * constructors and toString; the all-fields constructor takes them in that order.
 */
package com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.data;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@ToString
public class BPDVerifyIFSCCodeData implements Serializable {

    private String bank;
    private String address;
    private String message;
    /**
     * After the empty constructor, any of the four may be null; no field is checked or given a
     * default here.
     */
    private String key;

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
