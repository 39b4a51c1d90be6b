/*
 * Response wrapper carrying a CustomerReferralInformation in result, with Lombok accessors and
 * toString.
 */
package com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data.CustomerReferralInformation;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * With ignoreUnknown set, Jackson drops JSON properties that have no matching field; only this
 * class can use the private no-args constructor.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerReferralInfoResponse extends RestResponse {
    private CustomerReferralInformation result;
}
