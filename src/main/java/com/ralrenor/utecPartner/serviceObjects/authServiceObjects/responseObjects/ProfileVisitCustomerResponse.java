/*
 * Customer-visit response wrapping a ProfileVisitCustomerResponseResult, which holds the customer
 * list and total count, in the RestResponse envelope; unknown JSON properties are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The private no-argument constructor leaves the all-arguments one for other code.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProfileVisitCustomerResponse extends RestResponse {


    private ProfileVisitCustomerResponseResult result;
}
