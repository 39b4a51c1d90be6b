/*
 * Response wrapping one AskExpertResult, whose only field is a string named value. Unknown JSON
 * properties are ignored at both levels.
 */
package com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.AskExpertResult;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class AskExpertResponse extends RestResponse {
    private AskExpertResult result;
}
