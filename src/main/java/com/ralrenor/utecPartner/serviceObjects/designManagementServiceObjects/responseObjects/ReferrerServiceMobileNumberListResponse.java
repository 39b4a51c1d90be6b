/*
 * Response holding a single referrer mobile data object under data, ignoring unknown JSON
 * properties when it is read.
 */
package com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.ReferrerMobileData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Unlike the referee response, data here is one object rather than a list; the private no-argument
 * constructor leaves the one-argument constructor for outside code.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)


public class ReferrerServiceMobileNumberListResponse extends RestResponse {
    private ReferrerMobileData data;
}
