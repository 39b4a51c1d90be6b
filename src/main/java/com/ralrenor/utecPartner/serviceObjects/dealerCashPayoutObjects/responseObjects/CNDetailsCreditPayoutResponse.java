/*
 * Carries a credit-payout reply: status text, message, an int status code and a
 * CNDetailsCreditPayoutData payload. Lombok generates the accessors, toString, an empty
 * constructor and an all-fields constructor.
 */
package com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data.CNDetailsCreditPayoutData;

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
public class CNDetailsCreditPayoutResponse extends RestResponse {
    private String  status;
    private String  message;
    /**
     * This code is an int, whereas the other payout responses here hold theirs as a float.
     */
    private int statusCode;
    private CNDetailsCreditPayoutData payload;

}
