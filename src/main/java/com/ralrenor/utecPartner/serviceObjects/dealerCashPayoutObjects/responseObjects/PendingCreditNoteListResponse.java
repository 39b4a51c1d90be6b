/*
 * Carries a pending credit-note list reply with status, float code and message. It reuses
 * CNDetailsPendingPayoutData, the same payload type as the pending-payout response.
 */
package com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data.CNDetailsPendingPayoutData;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class PendingCreditNoteListResponse extends RestResponse {
    private String status;
    private float statusCode;
    private String message;
    /**
     * Lombok derives getPayloadObject and setPayloadObject from this capitalised field name.
     */
    private CNDetailsPendingPayoutData PayloadObject;

}
