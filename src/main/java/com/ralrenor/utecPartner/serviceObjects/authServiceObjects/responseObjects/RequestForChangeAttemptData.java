/*
 * Remaining change attempts paired with one change request record; unknown JSON properties are
 * ignored when read.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestForChangeAttemptData {

    /**
     * A primitive int, so a reply without this key leaves zero.
     */
    private int attemptLeft;

    private RequestForChangeAttemptDataRequest requests;
}
