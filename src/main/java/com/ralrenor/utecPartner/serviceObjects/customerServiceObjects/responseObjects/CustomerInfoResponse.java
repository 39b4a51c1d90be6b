/*
 * Response wrapper whose result field holds a CustomerInformation, built on RestResponse with
 * Lombok accessors and toString.
 */
package com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data.CustomerInformation;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Unknown JSON properties are skipped rather than failing deserialization, and other classes
 * cannot call the private no-args constructor.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerInfoResponse extends RestResponse {
    private CustomerInformation result;
}
