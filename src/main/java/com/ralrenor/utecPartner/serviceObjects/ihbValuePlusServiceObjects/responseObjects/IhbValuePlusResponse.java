/*
 * Wraps IhbValuePlusData as the result field of a RestResponse, ignoring unknown JSON keys when
 * read.
 */
package com.ralrenor.utecPartner.serviceObjects.ihbValuePlusServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.ihbValuePlusServiceObjects.data.IhbValuePlusData;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The no-argument constructor is private, so other classes cannot create an instance with new.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class IhbValuePlusResponse extends RestResponse {
    private IhbValuePlusData result;
}
