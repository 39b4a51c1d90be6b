/*
 * Jackson-mapped response body for a payment-details check, adding a status string and a
 * CheckPaymentDetailsResult to the shared RestResponse fields. Unknown JSON properties are
 * skipped. The no-arg constructor is private, so code outside the class builds instances through
 * the all-args constructor.
 */
package com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.data.CheckPaymentDetailsResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckPaymentDetailsResponse extends RestResponse {
    public String status;
    public CheckPaymentDetailsResult result;
}
