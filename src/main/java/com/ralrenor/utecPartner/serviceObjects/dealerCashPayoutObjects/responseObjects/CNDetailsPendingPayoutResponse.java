/*
 * Carries a pending-payout reply: status text, message, a float status code and a
 * CNDetailsPendingPayoutData payload. Lombok supplies the accessors, toString and both
 * constructors.
 */
package com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data.CNDetailsPendingPayoutData;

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
public class CNDetailsPendingPayoutResponse extends RestResponse {
    private String status;
    /**
     * Because this is a float, a code such as 200 is held as 200.0.
     */
    private float statusCode;
    private String message;
    private CNDetailsPendingPayoutData payload;

}
