/*
 * Remaining change attempts plus the list of change request records, read from JSON with unknown
 * properties ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import java.util.ArrayList;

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
public class RequestForChangeAttemptResult {

    private int attemptLeft;

    /**
     * Declared as ArrayList, so any value set here must be that concrete type.
     */
    private ArrayList<RequestForChangeAttemptDataRequest> requests;
}
