/*
 * Response with a status code, a message and a style details payload; unknown JSON properties are
 * skipped when it is read.
 */
package com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.StylesDetailsPayload;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Only the all-arguments constructor, taking statusCode, message and payload in that order, is
 * open to outside code; the no-argument one is private.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class StylesDetailsResponse extends RestResponse {

    private Integer statusCode;
    private String message;
    private StylesDetailsPayload payload;
}
