/*
 * Wraps one mobile number field for calls keyed by the user's number. checkParameters rejects the
 * request when that number is null or has zero length.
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
public class MobileNumberRequest extends RestRequest {
    private String mobile_no;


    @Override
    public void checkParameters() throws IllegalArgumentException {
        // mobile_no is the only field, so this single check is all the validation the request
        // gets.
        if (TextUtils.isEmpty(mobile_no)) {
            throw new IllegalArgumentException("phone can't be empty.");
        }
    }
}
