/*
 * Response wrapper whose result is a RemovedCustomers value, inheriting from RestResponse.
 */
package com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data.RemovedCustomers;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Unknown incoming properties are skipped, and the private no-args constructor stops outside code
 * from calling new.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetCustomerByStatusResponse extends RestResponse {
    private RemovedCustomers result;
}
