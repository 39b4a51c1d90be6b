/*
 * Holds a user type and a mobile number; the snake_case names give getUser_type-style accessors,
 * so the JSON keys stay user_type and mobile_number.
 */
package com.ralrenor.utecPartner.serviceObjects.referralServiceObject.data;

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
public class ReferralCodeDetailData {
    private String user_type;
    private String mobile_number;
}
