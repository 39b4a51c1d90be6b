/*
 * Response wrapper whose single declared field is the DefaultResponse result; Lombok adds a public
 * getter, setter and toString on top of it.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data.DefaultResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Uses the customerServiceObjects DefaultResponse; private constructor means only
 * deserialization creates instances, skipping unknown fields.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class IgnoreJoinResponse extends RestResponse {

    /**
     * Filled through the generated setter when the payload is read, and stays null if the payload
     * has no result property, since nothing here initialises it.
     */
    private DefaultResponse result;
}
