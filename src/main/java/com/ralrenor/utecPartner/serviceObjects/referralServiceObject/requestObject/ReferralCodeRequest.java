/*
 * Request carrying one referral code; it lacks the ignoreUnknown annotation its siblings carry,
 * and Lombok's all-args constructor takes only referral_code, not inherited fields.
 */
package com.ralrenor.utecPartner.serviceObjects.referralServiceObject.requestObject;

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
public class ReferralCodeRequest  extends RestRequest {


    private String referral_code;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
