/*
 * Response exposing an InformationDataObject as result; unmatched JSON keys are skipped, and its
 * only constructor is private, so instances come from reflective deserialization.
 */
package com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.data.InformationDataObject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class InformationResponse extends RestResponse {

    private InformationDataObject result;
}
