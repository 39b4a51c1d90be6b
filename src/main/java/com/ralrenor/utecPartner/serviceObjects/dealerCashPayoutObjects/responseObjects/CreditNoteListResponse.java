/*
 * Carries a credit-note list reply: status, float status code, message and a
 * CreditNoteListResponseData payload. Lombok generates accessors, toString and both constructors.
 */
package com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data.CreditNoteListResponseData;

import java.io.Serializable;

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
public class CreditNoteListResponse extends RestResponse implements Serializable {
    private String status;
    private float statusCode;
    private String message;
    private CreditNoteListResponseData payload;

}
