/*
 * Carries the service-availability reply on top of RestResponse, with its payload in a single
 * result field that is public and also has a Lombok getter and setter.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.ServiceAvailablityResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Unknown JSON keys are skipped, and code outside the class must use the all-arguments constructor
 * because the empty one is private.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
public class PostServiceAvailablityResponse extends RestResponse {

    public ServiceAvailablityResult result;
}
