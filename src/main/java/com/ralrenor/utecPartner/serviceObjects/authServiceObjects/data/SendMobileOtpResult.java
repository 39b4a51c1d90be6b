/*
 * Holds the outcome of sending a mobile OTP. The no-argument constructor is private, so other
 * classes must pass all three values in field order.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
public class SendMobileOtpResult {

    private String message;
    private Boolean isExistingUser;
    private Integer isTcAccepted;
}
