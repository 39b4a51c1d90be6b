/*
 * Request describing a referral: app id, referred user type, the referrer's code, name and number,
 * and the referred person's name and number. Every field is a nullable String whose snake_case
 * name is also its JSON key, and checkParameters accepts any combination.
 */
package com.ralrenor.utecPartner.serviceObjects.referralServiceObject.requestObject;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class UserReferralRequest extends RestRequest {
    private String app_id;
    private String referred_user_type;
    private String referrer_code;
    private String referrer_mobile_number;
    private String referred_name;
    private String referred_mobile_number;
    private String referrer_name;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
