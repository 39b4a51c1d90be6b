/*
 * Holds the body of a bank account verification request: account number, IFSC, name, phone, email
 * and address. Lombok generates its accessors and constructors. Before the request is used,
 * checkParameters checks only the account number and leaves the other five fields unchecked.
 */
package com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.requestObjects;

import android.text.TextUtils;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class AddBankAccountVerifyRequest extends RestRequest {
    private String bankAccount;

    private String ifsc;

    private String name;

    private String phone;

    private String email;

    private String address;


    @Override
    public void checkParameters() throws IllegalArgumentException {
        // TextUtils.isEmpty counts both null and a zero-length string as empty, so an unset or
        // blank account number throws IllegalArgumentException.
        if (TextUtils.isEmpty(bankAccount)) {
            throw new IllegalArgumentException("phone can't be empty.");
        }
    }
}
