/*
 * Holds the IFSC code to be verified. checkParameters throws IllegalArgumentException when the
 * code is null or zero-length, and does nothing else, so it checks for presence only, not format.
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
public class VerifyIFSCCodeRequest extends RestRequest {

    private String ifsc;


    @Override
    public void checkParameters() throws IllegalArgumentException {
        if (TextUtils.isEmpty(ifsc)) {
            throw new IllegalArgumentException("phone can't be empty.");
        }
    }
}
