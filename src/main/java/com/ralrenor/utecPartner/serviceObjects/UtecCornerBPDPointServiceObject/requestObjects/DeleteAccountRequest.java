/*
 * Holds the single id sent with an account deletion request. Validation rejects the request when
 * that id is missing.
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
public class DeleteAccountRequest extends RestRequest {
    private String id;


    @Override
    public void checkParameters() throws IllegalArgumentException {
        // A null or zero-length id makes this throw IllegalArgumentException, so a caller that
        // runs checkParameters first cannot send a request without an id.
        if (TextUtils.isEmpty(id)) {
            throw new IllegalArgumentException("phone can't be empty.");
        }
    }
}
