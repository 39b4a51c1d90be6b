/*
 * Response wrapper with one DefaultResponse result; unknown JSON properties are skipped when it is
 * read.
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

@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class JoinTeamResponse extends RestResponse {

    /**
     * Declared public, so callers can read or replace it directly as well as through the Lombok
     * getter and setter; it stays null when the payload omits it.
     */
    public DefaultResponse result;
}
