/*
 * Pairs a mobile number with a Pagination object for a point-earn query. checkParameters throws
 * IllegalArgumentException when the mobile number is null or has zero length.
 */
package com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.requestObjects;

import android.text.TextUtils;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.data.Pagination;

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
public class BPDPointTransactionEarnRequest extends RestRequest {
    private String mobile_no;
    /**
     * No check covers this field, so a request with null pagination still passes checkParameters.
     */
    private Pagination pagination;


    @Override
    public void checkParameters() throws IllegalArgumentException {
        if (TextUtils.isEmpty(mobile_no)) {
            throw new IllegalArgumentException("phone can't be empty.");
        }
    }
}
