/*
 * Response carrying join requests: it adds a list of JoinResuestResult entries to RestResponse,
 * and Jackson ignores unknown properties so extra server fields don't break deserialization.
 */
package com.ralrenor.utecPartner.serviceObjects.teamSettingServiceObject.joinRequest;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class JoinRequest extends RestResponse {

    /**
     * Stays null when the JSON has no result key, so callers must check before iterating.
     */
    private List<JoinResuestResult> result;


}
