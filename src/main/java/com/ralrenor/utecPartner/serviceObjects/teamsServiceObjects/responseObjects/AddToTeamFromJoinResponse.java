/*
 * Response wrapper whose only own field is a DefaultResponse result; Jackson fills it on read and
 * skips any JSON property the class does not declare.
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
 * DefaultResponse here is the customerServiceObjects type that the other team responses use
 * too.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddToTeamFromJoinResponse extends RestResponse {
    /**
     * The private no-arg constructor blocks new from other classes, so instances come from
     * reflection-based deserialization; the Lombok setter stays public.
     */
    private DefaultResponse result;
}
