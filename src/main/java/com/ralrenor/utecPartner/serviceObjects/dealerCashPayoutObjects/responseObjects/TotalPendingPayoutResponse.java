/*
 * Carries a total-pending-payout reply: status, float status code, message and a
 * TotalPendingPayoutData payload. Lombok generates the accessors, toString and both constructors.
 */
package com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data.TotalPendingPayoutData;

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
public class TotalPendingPayoutResponse extends RestResponse{
    private String status;
    private float statusCode;
    private String message;
    private TotalPendingPayoutData payload;
}
