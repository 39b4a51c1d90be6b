/*
 * Response body for sharing video assists: the RestResponse fields plus a typed result, with
 * undeclared JSON properties skipped during deserialization instead of raising an error.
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
 * Other classes can only build it through the all-arguments constructor.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetVideoAssistsShareResponse extends RestResponse {

    private ShareVideoAssistsResult result;
}
